/*
 * Holds a busType string and its busName, both read-only through getters.
 */
package com.telvario.magic.bean;

public class UserMessageTypeBean {
    private String busType;
    private String busName;

    public String getBusType() {
        return busType;
    }

    public String getBusName() {
        return busName;
    }
}
