/*
 * Carries one int status, read through getStatus; it is 0 when never set.
 */
package com.telvario.magic.bean;

public class ExChangeCodeBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
