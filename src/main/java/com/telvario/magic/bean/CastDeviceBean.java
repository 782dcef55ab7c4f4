/*
 * Carries one public disconnect flag, which starts false until something sets it.
 */
package com.telvario.magic.bean;

public class CastDeviceBean {
    public boolean disconnect = false;
}
