/*
 * One cart line item: goods and SKU details, prices as strings or doubles, and isSelected and
 * isFocus flags; StoreBean reads isSelected to derive store selection.
 */
package com.telvario.magic.bean;

import com.telvario.magic.tv.R;

import java.io.Serializable;

public class CartGoodsItemBean implements Serializable {
    public String cartsId = null;
    public String mallGoodsId = null;
    public String mallGoodsSmallImg = null;
    public String mallGoodsName = null;
    public String mallGoodsDes = null;
    public String mallGoodsLabel = null;
    public String mallGoodsStatus = null;
    public int mallGoodsAmount = 0;
    public int mallGoodsBalance = 0;

    public String skuId;
    public String skuimg;
    public String chantId;
    public String skuSaleprice;
    public String skuCostprice;
    public String perPrice;
    public double oriPrice;
    public double strategyPrice;
    public String skuKeys = null;
    public String skuTotal;

    public boolean isFocus = false;
    public boolean isSelected = false;

    /**
     * Unlike StoreBean, this reads the isSelected field directly, choosing among the same four
     * drawables by focus and selection.
     */
    public int getCheckDrawRes() {
        if (isFocus) {
            return isSelected ? R.mipmap.mall_car_check_focusa : R.mipmap.mall_car_un_check_focusa;
        } else {
            return isSelected ? R.mipmap.mall_car_check : R.mipmap.mall_car_un_check;
        }
    }

    public int checkDrawRes;
}
