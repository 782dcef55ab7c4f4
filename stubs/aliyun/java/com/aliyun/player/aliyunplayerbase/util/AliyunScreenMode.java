package com.aliyun.player.aliyunplayerbase.util;

/** Stand-in for the Aliyun player demo module's screen modes (the module can't be had). */
public enum AliyunScreenMode {
    Small, Full
}
