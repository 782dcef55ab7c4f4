/*
 * Serializable coupon record that maps its own fields onto the BaseCouponBean getters, so the base
 * getTime formats startTime and endTime and callers read couponId, amount and couponDesc
 * generically. Fields such as moneyLimit and stockNum have no base getter and are read as public
 * fields.
 */
package com.telvario.magic.bean.mall;

import java.io.Serializable;

public class CouponBean extends BaseCouponBean implements Serializable {

    public String chantName;
    public String couponType;
    public double amount;
    public String couponId;
    public String creator;
    public String endTime;
    public String status;
    public String limitNum;
    public String name;
    public String chantId;
    public String couponDesc;
    public int haveFlag;
    public String flag;
    public String totalNum;
    public String channelId;
    public String stockNum;
    public String startTime;
    public double moneyLimit;
    public String chantType;

    @Override
    public String getBaseId() {
        return couponId;
    }

    @Override
    public double getBaseMoney() {
        return amount;
    }

    @Override
    public String getBaseDesc() {
        return couponDesc;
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
