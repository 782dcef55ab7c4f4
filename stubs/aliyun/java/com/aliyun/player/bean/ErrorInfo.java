package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK's error report (the SDK can't be had). */
public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
