/*
 * Pairs an int youthStyle flag with a personalCode string. The int defaults to 0 when unset and
 * the code to null, and the accessors neither check nor transform either.
 */
package com.telvario.magic.bean;

/**
 * 用户个人装扮配置
 *
 */

public class PersonalConfigBean {
    /**
     * youthStyle : 青少年识别码是否开启
     * personalCode : 个人识别码
     */

    private int youthStyle;
    private String personalCode;

    public String getPersonalCode() {
        return personalCode;
    }

    public int getYouthStyle() {
        return youthStyle;
    }

    public void setPersonalCode(String personalCode) {
        this.personalCode = personalCode;
    }

    public void setYouthStyle(int youthStyle) {
        this.youthStyle = youthStyle;
    }
}
