/*
 * Holds what a mall order payment starts from: buyer fields, the order price and per-store groups
 * of goods and coupons. Each group works out its payable goods amount when it is read.
 * getMallGoodsAmt first lets defPtYhjInit and defFxYhjInit pick the coupon that saves the most,
 * unless the user already chose one through a setter, and then applies the chosen coupons to the
 * goods total. The two userCheck flags are the state that ends automatic picking. A distributor
 * coupon whose type is not 2 works as a discount and shuts out the platform coupon.
 */
package com.telvario.magic.bean.mall;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.bean.ConfirmCreateOrderBean;

import app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayInitBean {

    public String userId;
    public String userName;
    public String userPhone;
    public String userAdress;
    public String seckillId;
    public String speckillMemberId;
    public String orderPrice;
    public String carIds;
    public List<OrderMerChantListBean> orderMerChantList;

    public static class OrderMerChantListBean {
        public double expressPrice;
        public String storeId;
        public String storeName;
        public String logoImg;
        public String fareprice;
        public int isV;
        public String vName;
        public String vLogo;
        public String vLevel;
        public List<ConfirmCreateOrderBean.MerExpressTempListBean> merExpressTempList;
        public CouponBean ptYhjBean;
        public DistributorCouponBean fxYhjBean;
        public List<DistributorCouponBean> distributorCouponList;
        public List<CouponBean> couponList;

        public List<MallOrderGoodsListBean> getMallOrderGoodsList() {
            return mallOrderGoodsList;
        }

        public List<MallOrderGoodsListBean> mallOrderGoodsList;

        public int mallGoodsCount;

        /**
         * Goods total before coupons. Coupon thresholds and savings are measured against it, and
         * no method here changes it.
         */
        private double mallGoodsAmt;

        /**
         * Both flags are set only by the setters. Once a flag is true, its default picker returns
         * at once, so the user's choice is kept, even a null choice or a rejected one.
         */
        public boolean userCheckDefPt;// 平台优惠券 
        public boolean userCheckDefFx;// 分销优惠券 

        /**
         * Type 2 coupons count only if the total reaches moneyLimit, and they save value. Other
         * types save total minus total times value, with no threshold: a total of 100 and a value
         * of 0.8 save 20. Savings are the keys of a JSON map, so when two savings are equal the
         * later coupon wins.
         */
        private void defFxYhjInit() {
            if (userCheckDefFx) return;
            double defMaxAMoney = mallGoodsAmt;
            List<Double> items = new ArrayList<>();
            JSONObject json = new JSONObject();
            // 默认选中优惠金额最大的分销券
            for (DistributorCouponBean dcb : getDistributorCouponList()) {
                if (dcb.type == 2) {
                    if (mallGoodsAmt >= dcb.moneyLimit && dcb.value > 0) {
                        items.add(dcb.value);
                        json.put(String.valueOf(dcb.value), dcb);
                    }
                } else if (dcb.value > 0) {
                    double amount = defMaxAMoney - (defMaxAMoney * dcb.value);
                    items.add(amount);
                    json.put(String.valueOf(amount), dcb);
                }
            }
            // With no usable coupon, the current selection is left as it was.
            if (items.isEmpty()) return;
            fxYhjBean = json.getJSONObject(String.valueOf(Collections.max(items))).toJavaObject(DistributorCouponBean.class);
        }

        /**
         * Among coupons with an amount above zero whose moneyLimit the total reaches, the largest
         * amount wins. For a total of 50 with coupons of 10 (limit 30) and 20 (limit 60), it picks
         * 10.
         */
        public void defPtYhjInit() {
            if (userCheckDefPt) return;
            List<Double> items = new ArrayList<>();
            JSONObject json = new JSONObject();
            // 默认选中金额最大的平台券
            for (CouponBean dcb : getCouponList()) {
                if (mallGoodsAmt >= dcb.moneyLimit && dcb.amount > 0) {
                    items.add(dcb.amount);
                    json.put(String.valueOf(dcb.amount), dcb);
                }
            }
            if (items.isEmpty()) return;
            ptYhjBean = json.getJSONObject(String.valueOf(Collections.max(items))).toJavaObject(CouponBean.class);
        }

        /**
         * 真实支付的钱
         */
        public double getMallGoodsAmt() {
            // Defaults are refreshed on every call, so the result tracks the best savings until
            // the user picks.
            defPtYhjInit();
            defFxYhjInit();
            if (fxYhjBean == null && ptYhjBean == null) {
                return mallGoodsAmt;
            } else if (fxYhjBean == null || fxYhjBean.type == 2) {
                // Fixed-value path: both coupons are subtracted, so 100 - 10 - 5 = 85. A result of
                // zero or less becomes 0.01, which keeps the amount positive.
                double defMaxAMoney = mallGoodsAmt
                        - (ptYhjBean == null ? 0 : ptYhjBean.amount)
                        - (fxYhjBean == null ? 0 : fxYhjBean.value);
                return defMaxAMoney <= 0 ? 0.01 : defMaxAMoney;
            } else {
                // Discount path: only the rate is applied, so 100 * 0.8 = 80, and the platform
                // coupon is not subtracted.
                double gPrice = mallGoodsAmt * fxYhjBean.value;
                return gPrice <= 0 ? 0.01 : gPrice;
            }
        }

        /**
         * Lazy creation means the pickers and other callers never get null.
         */
        public List<CouponBean> getCouponList() {
            if (couponList == null) couponList = new ArrayList<>();
            return couponList;
        }

        public List<DistributorCouponBean> getDistributorCouponList() {
            if (distributorCouponList == null) distributorCouponList = new ArrayList<>();
            return distributorCouponList;
        }

        public List<ConfirmCreateOrderBean.MerExpressTempListBean> getMerExpressTempList() {
            if (merExpressTempList == null) merExpressTempList = new ArrayList<>();
            return merExpressTempList;
        }

        /**
         * Always marks the choice as the user's. A non-type-2 coupon drops the platform coupon and
         * returns false. Anything else, including null, returns true.
         */
        public boolean setFxYhjBean(DistributorCouponBean fxYhjBean) {
            this.fxYhjBean = fxYhjBean;
            userCheckDefFx = true;
            if (fxYhjBean != null && fxYhjBean.type != 2) {
                this.ptYhjBean = null;
                ToastUtil.showToast("当前使用折扣券 ,普通券已自动取消 ！");
                return false;
            }
            return true;
        }

        /**
         * Marks the platform choice as the user's before checking it. While a non-type-2
         * distributor coupon is selected, it refuses the choice, keeps the old one and returns
         * false. Otherwise it stores the coupon (null clears it) and returns true.
         */
        public boolean setPtYhjBean(CouponBean ptYhjBean) {
            userCheckDefPt = true;
            if (fxYhjBean != null && fxYhjBean.type != 2) {
                ToastUtil.showToast("无法选择，使用折扣券 ！");
                return false;
            }
            this.ptYhjBean = ptYhjBean;
            return true;
        }

        /**
         * Coupon-adjusted amount plus shipping, so 85.0 + 12.0 = 97.0. It also runs the default
         * pickers through getMallGoodsAmt.
         */
        public BigDecimal getMallGoodsAmtBigDecimal() {
            return BigDecimal.valueOf(getMallGoodsAmt())
                    .add(BigDecimal.valueOf(expressPrice));
        }
    }

    /**
     * Prices and counts, apart from mallGoodsAmount, are strings and must be parsed before any
     * arithmetic.
     */
    public static class MallOrderGoodsListBean {
        public int mallGoodsAmount;
        public String mallGoodsId;
        public String mallGoodsName;
        public String perPrice;
        public String oriPrice;
        public String fareprice;
        public String mallGoodsImg;
        public String mallGoodsBalance;
        public String mallGoodsType;
        public String buyType;
        public String mallGoodsDes;
        public String chantId;
        public String skuimg;
        public String skuId;
        public String skuKey;
        public String skuSaleprice;
        public String skuTotal;
        public String skuIdKeys;
        public String currentSeckill;
    }
}
