/*
 * Holds mallGoodsId, mallGoodsName and mallGoodsEspImg strings; each getter returns its field as
 * it is, and an unset field reads as null.
 */
package com.telvario.magic.bean;

public class SearchGoodsBean {
    private String mallGoodsId;
    private String mallGoodsName;
    private String mallGoodsEspImg;

    public String getMallGoodsId() {
        return mallGoodsId;
    }

    public String getMallGoodsName() {
        return mallGoodsName;
    }

    public String getMallGoodsEspImg() {
        return mallGoodsEspImg;
    }
}
