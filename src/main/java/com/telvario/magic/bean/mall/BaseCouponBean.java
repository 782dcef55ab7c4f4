/*
 * Base for coupon types: subclasses supply id, amount, description and times through the abstract
 * getters, and getTime builds a display range from the two times.
 */
package com.telvario.magic.bean.mall;

import android.text.TextUtils;

public abstract class BaseCouponBean {

    public abstract String getBaseId();

    public abstract double getBaseMoney();

    public abstract String getBaseDesc();

    public abstract String getBaseEndTime();

    public abstract String getBaseStartTime();

    public boolean isAvailable = true;//是否可用
    public boolean isCheck = false;//是否选中

    //格式规定
    public String getTime() {
        String startTime = getBaseStartTime();
        String endTime = getBaseEndTime();
        if (TextUtils.isEmpty(startTime)) {
            return "";
        }
        if (TextUtils.isEmpty(endTime)) {
            return startTime;
        }
        try {
            // Keeps only the date before the first space, e.g. start "aaaa-bb-cc t" and end
            // "dddd-ee-ff t" give "aaaa/bb/cc-ee/ff"; an end date without two dashes throws and
            // yields "".
            String[] startTimes = startTime.split(" ");
            startTime = startTimes[0].replaceAll("-", "/");
            String[] split = endTime.split(" ");
            endTime = split[0].split("-")[1] + "/" + split[0].split("-")[2];
            return startTime + "-" + endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
