/*
 * Payment result holder: most fields are typed Object, while orderId, cashType, code and orderInfo
 * are strings readable without casting.
 */
package com.telvario.magic.bean.mall;

public class MallPayInfo {

    public Object userId;
    public Object orderType;
    public String orderId;
    public Object orderSts;
    public Object allGoodsAmt;
    public Object deliverAmt;
    public Object msg;
    public Object payFrom;
    public String cashType;
    public Object realAmt;
    public Object orderAmt;
    public Object orderDepict;
    public String code;
    public String orderInfo;
}
