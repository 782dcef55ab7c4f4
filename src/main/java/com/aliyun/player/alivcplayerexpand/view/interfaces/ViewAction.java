package com.aliyun.player.alivcplayerexpand.view.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

/**
 * A part of the player view that can be reset, shown, hidden and told the screen mode. A part
 * hidden with HideType.End stays hidden until it is reset.
 */
public interface ViewAction {
    enum HideType {
        End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode screenMode);
}
