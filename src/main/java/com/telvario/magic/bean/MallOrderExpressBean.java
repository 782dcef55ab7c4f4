/*
 * Holds a shipment tracking result with its step list, and translates the state code into a
 * Chinese label.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 快递追踪
 */
public class MallOrderExpressBean {

    public String condition;
    public String ischeck;
    public String status;
    public String state;
    public String message;
    public String com;
    public String nu;
    public List<ExpressStepBean> data;

    /**
     * 0：在途；1：揽件；2：疑难；3：签收；4：退签；5：派件；6：退回；7：转单
     */
    public String getStateMsg(){
        String[] statusName = {"在途中","已揽收","疑难","已签收","退签","同城派送中","退回","转单"};
        // A null or empty state counts as 0 and reads 在途中. Non-numeric text throws
        // NumberFormatException, and a number outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        int status2 = Integer.parseInt(TextUtils.isEmpty(state)?"0":state);
        return  statusName[status2];
    }
}
