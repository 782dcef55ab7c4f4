package com.aliyun.player.aliyunplayerbase.bean;

/** Stand-in for the Aliyun player demo module's source kinds (the module can't be had). */
public enum VideoSourceType {
    TYPE_URL
}
