package com.telvario.magic.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.VideoTypeResolver;

/**
 * 播放器上的视频类型角标与提示
 */
public class VipTipView extends AppCompatTextView {

    public VipTipView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setVideoType(String videoType) {
        setBackgroundResource(VideoTypeResolver.getBackgroundResource(videoType));
        String message = VideoTypeResolver.getLimitMessage(videoType);
        setText(TextUtils.isEmpty(message) ? "" : message.split("-")[0]);
    }
}
