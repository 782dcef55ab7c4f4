/*
 * Subclasses `VideoView` with just the two usual constructors, so it can be built in code or from
 * layout XML.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 启动页广告视频
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
