package com.telvario.magic.bean;

/** The platform a version check asks about. */
public enum Platform {
    platformAndroidTv(3);

    private final int code;

    Platform(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
