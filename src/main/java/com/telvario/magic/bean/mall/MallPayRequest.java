/*
 * Request body for a mall payment: buyer, price and payment fields plus ChantGoodsListBean groups,
 * each holding GoodsListBean items under one chantId with optional coupon ids. Several fields
 * start with fixed defaults a caller may overwrite.
 */
package com.telvario.magic.bean.mall;

import java.util.List;

public class MallPayRequest {

    public String payType="TV";
    /**
     * Flags and amounts are strings, so false here is text, not a boolean.
     */
    public String merberDisCount="false";
    public String saleModule="HOTSELLING";
    public String buyType="";
    public String userPhone;
    public String userAdress;
    public String cashType;
    public String userName;
    public String payTotalPrice;
    public List<ChantGoodsListBean> chantGoodsList;

    public static class ChantGoodsListBean {

        public String chantId;

        public List<GoodsListBean> goodsList;

        public String couponId;//店铺优惠券
        public String userCouponId;

        /**
         * Leaves couponId and userCouponId null for the caller to set.
         */
        public ChantGoodsListBean(String chantId, List<GoodsListBean> goodsList) {
            this.chantId = chantId;
            this.goodsList = goodsList;
        }

        public ChantGoodsListBean() {
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }
    }

    public static class GoodsListBean {
        public String chantId;
        public String mallGoodsAmount;
        public String mallGoodsId;
        public String skuId;

        /**
         * All four parameters are strings, so swapping the amount and the ids still compiles; keep
         * this order.
         */
        public GoodsListBean(String chantId, String mallGoodsAmount, String mallGoodsId, String skuId) {
            this.chantId = chantId;
            this.mallGoodsAmount = mallGoodsAmount;
            this.mallGoodsId = mallGoodsId;
            this.skuId = skuId;
        }

        public GoodsListBean() {
        }

    }
}
