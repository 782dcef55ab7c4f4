/*
 * Plain data holder for a goods item: id, name, image, description, prices as doubles, browse
 * count and browsing users.
 */
package com.telvario.magic.bean.mall;

import java.util.List;

public class VideoGoodsInfoBean{

    public String mallGoodsId;
    public String mallGoodsName;
    public String mallGoodsEspImg;
    public String mallGoodsDes;
    public double oriPrice;
    public double perPrice;
    public String buyType;
    public int browseNum;
    public List<String> browseUser;


}
