/*
 * Holds the result of an order query as a mutable bean: seven private fields, each with a plain
 * getter and setter, and a toString that prints all of them. Nothing is validated, parsed or
 * derived, so every getter returns exactly what the matching setter last stored, or null when that
 * setter was never called.
 */
package com.telvario.magic.bean;

import java.util.Date;

/**
 * 查询订单信息，退款信息封装在此
 */
public class QueryOrderInfoResDTO {
    /**
     * 支付宝流水号
     */
    private String tradeNo;
    /**
     * 订单号，可能是ORDER_ID之外的其他支付业务号
     */
    private String outTradeNo;
    /**
     * 交易的买家支付宝账号
     */
    private String buyerLogonId;
    /**
     * 交易状态
     */
    private String tradeStatus;
    /**
     * 交易金额
     */
    private String totalAmount;
    /**
     * 交易付款时间
     */
    private Date sendPayDate;
    /**
     * 买家支付宝用户号
     */
    private String buyerUserId;

    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    public String getBuyerUserId() {
        return buyerUserId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public Date getSendPayDate() {
        return sendPayDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }

    public void setBuyerUserId(String buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so later changes to that Date also
     * show through getSendPayDate.
     */
    public void setSendPayDate(Date sendPayDate) {
        this.sendPayDate = sendPayDate;
    }

    /**
     * The amount stays a String, so no numeric parsing or rounding happens here; a value such as
     * 12.50 keeps its exact text.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    @Override
    public String toString() {
        // Text fields print in single quotes, sendPayDate prints through Date.toString without
        // quotes, and a null field prints as null.
        return "QueryOrderInfoResDTO{" + "tradeNo='" + tradeNo + '\'' + ", outTradeNo='" + outTradeNo + '\''
                + ", buyerLogonId='" + buyerLogonId + '\'' + ", tradeStatus='" + tradeStatus + '\'' + ", totalAmount='"
                + totalAmount + '\'' + ", sendPayDate=" + sendPayDate + ", buyerUserId='" + buyerUserId + '\'' + '}';
    }
}
