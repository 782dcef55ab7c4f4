/*
 * Links a user id and a coupon id to a status and the full coupon details.
 */
package com.telvario.magic.bean;

import com.telvario.magic.bean.mall.CouponBean;

public class CouponInfoBean {

    /**
     * Fields are public and also have getters and setters, so both routes read and write the same
     * values with no checks.
     */
    public String zid;
    public String couponId;
    public String userId;
    public String status;
    /**
     * Null until assigned; getCouponInfo returns this same object.
     */
    public CouponBean couponInfo;

    public String getZid() {
        return zid;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getUserId() {
        return userId;
    }

    public CouponBean getCouponInfo() {
        return couponInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCouponInfo(CouponBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
