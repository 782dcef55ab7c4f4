/*
 * Read-only token and expireTime strings; nothing here parses or checks the expiry.
 */
package com.telvario.magic.bean;

public class NLSToken {

    private String expireTime;
    private String token;

    public String getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }
}
