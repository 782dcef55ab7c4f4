/*
 * Serializable response that pairs a TV bundle id with a type string. It has no constructor that
 * takes values, so both fields are null until a setter or a deserializer fills them.
 */
package com.telvario.magic.net.resp;

import java.io.Serializable;

/**
 * 类名：ActProgramResp
 * 包名：com.telvario.magic.net.resp
 */
public class ActProgramResp implements Serializable {
    private static final long serialVersionUID = -4275885290149486068L;

    private String tvBundleId;
    private String type;

    public String getTvBundleId() {
        return tvBundleId;
    }

    public String getType() {
        return type;
    }

    public void setTvBundleId(String tvBundleId) {
        this.tvBundleId = tvBundleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
