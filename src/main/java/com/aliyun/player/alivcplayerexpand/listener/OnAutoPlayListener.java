package com.aliyun.player.alivcplayerexpand.listener;

/**
 * Told when playback starts by itself once the source is prepared (auto-play).
 */
public interface OnAutoPlayListener {
    void onAutoPlayStarted();
}
