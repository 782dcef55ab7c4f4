/*
 * Callbacks for three ad events: click, close and finish.
 */
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnAdvListener {
    void onClick();
    void close();
    void finish();
}
