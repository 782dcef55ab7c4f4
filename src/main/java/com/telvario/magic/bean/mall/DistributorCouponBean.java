/*
 * Distributor coupon adapted to BaseCouponBean; its description is built from type, limit and
 * value rather than stored.
 */
package com.telvario.magic.bean.mall;

public class DistributorCouponBean extends BaseCouponBean {

    public int frequencyType;
    public String name;
    public String endTime;
    public String id;
    public String couponId;
    public double value;
    public int type;
    public String startTime;
    public double moneyLimit;

    @Override
    public String getBaseId() {
        return couponId;
    }

    @Override
    public double getBaseMoney() {
        return value;
    }

    @Override
    public String getBaseDesc() {
        // Type 2 gives threshold text, e.g. moneyLimit 100.0 and value 20.0 give 满100.0减20.0 plus
        // the end time; any other type scales value by 100, so 0.5 shows as 50.0.
        return type == 2 ? "满" + moneyLimit + "减" + value + " 有效期至" + endTime : "全场" + value * 100 + "折";
    }

    @Override
    public String getBaseEndTime() {
        return endTime;
    }

    @Override
    public String getBaseStartTime() {
        return startTime;
    }
}
