package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player SDK's player settings (the SDK can't be had). */
public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
