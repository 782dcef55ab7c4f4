/*
 * Serializable address record with contact, region, tag and a default flag.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private static final long serialVersionUID = -6709755834946986807L;
    public String addrId;
    public String name;
    public String mobileNum;
    public String region;
    public String tag;
    public String address;
    public String defaultFlag;
    public boolean isChoose;

    /**
     * Only the exact string "1" counts as default; null or any other value gives false.
     */
    public boolean isDef() {
        return "1".equals(defaultFlag);
    }

}
