/*
 * Serializable request that carries a share channel string and an integer share type, built
 * through one of two constructors.
 */
package com.telvario.magic.net.req;

import java.io.Serializable;

/**
 * 类名：ShareUpExpReq
 * 包名：com.telvario.magic.net.req
 * 类 描 述：分享经验值
 */
public class ShareUpExpReq implements Serializable {

    /**
     * The fixed serialization id keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 5034964179708099408L;
    private String shareChanel;
    private int shareType;

    /**
     * This constructor leaves shareType at its default of 0; the two-argument constructor below
     * sets it explicitly.
     */
    public ShareUpExpReq(String shareChanel) {
        this.shareChanel = shareChanel;
    }

    public String getShareChanel() {
        return shareChanel;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareChanel(String shareChanel) {
        this.shareChanel = shareChanel;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public ShareUpExpReq(String shareChanel, int shareType) {
        this.shareChanel = shareChanel;
        this.shareType = shareType;
    }
}
