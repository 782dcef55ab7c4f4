package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK's error codes (the SDK can't be had). ERROR_NO_SOURCE is the
 * stand-in's own: a source without a URL or vid.
 */
public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN, ERROR_NO_SOURCE
}
