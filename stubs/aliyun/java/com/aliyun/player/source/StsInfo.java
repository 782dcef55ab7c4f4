package com.aliyun.player.source;

/** Stand-in for the Aliyun player SDK's STS credential notice (the SDK can't be had). */
public class StsInfo {
}
