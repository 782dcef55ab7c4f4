/*
 * Carries the details of one recharge as five String fields with plain getters and setters; no
 * field is checked or derived, so each getter returns what its setter last stored, or null.
 */
package com.telvario.magic.bean;

/**
 * 充值详情
 */
public class RechargeBean {

    private String agreementUrl;// 协议地址
    /**
     * 订单信息，该字段直接请求支付宝接口
     */
    private String orderInfo;
    /**
     * 充值流水ID
     */
    private String rechargeId;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 货币类型
     */
    private String cashType;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCashType() {
        return cashType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores orderInfo as one opaque string; nothing in this class parses, splits or checks it.
     */
    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }
}
