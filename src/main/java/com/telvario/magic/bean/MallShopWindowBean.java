/*
 * A public list of MallHomeData.GoodsResDTOListBean items, null until assigned.
 */
package com.telvario.magic.bean;

import java.util.List;

public class MallShopWindowBean {
    public List<MallHomeData.GoodsResDTOListBean> list;
}
