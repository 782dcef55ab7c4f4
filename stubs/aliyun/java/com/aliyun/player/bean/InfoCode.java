package com.aliyun.player.bean;

/** Stand-in for the Aliyun player SDK's info codes (the SDK can't be had). */
public enum InfoCode {
    AutoPlayStart, BufferedPosition, CurrentPosition
}
