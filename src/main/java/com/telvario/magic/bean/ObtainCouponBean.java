/*
 * Coupon-claim result as three public strings read directly; none is parsed.
 */
package com.telvario.magic.bean;

public class ObtainCouponBean {
    /**
     * state : 1
     * stateInfo : 领取成功
     * couponId : 1
     */


    public String state;
    public String stateInfo;
    public String couponId;
}
