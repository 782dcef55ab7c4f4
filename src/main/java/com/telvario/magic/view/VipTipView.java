/*
 * Shows a compact type badge. `setVideoType` takes its background and text from
 * `VideoTypeResolver`, and measuring turns any exact size from the parent into an upper limit.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.VideoTypeResolver;
import app.util.DensityUtil;

/**
 * 播放器上的视频类型角标：左上角一小块类型色，写着类型（如 会员专享、付费视频），画面和控制栏照常可见。
 * 试看结束的提示由 VideoLimitDialog 显示。
 */
public class VipTipView extends AppCompatTextView {

    public VipTipView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(4), DensityUtil.dpToPx(10), DensityUtil.dpToPx(4));
    }

    public void setVideoType(String videoType) {
        setBackgroundResource(VideoTypeResolver.getBackgroundResource(videoType));
        // Keeps the part of the limit message before its first full-width comma; a message without
        // one is shown whole.
        setText(VideoTypeResolver.getLimitMessage(videoType).split("，")[0]);
    }

    /** Whatever size the player gives it, the badge takes only what its words need. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(atMost(widthMeasureSpec), atMost(heightMeasureSpec));
    }

    /**
     * An EXACTLY spec of 300 px becomes AT_MOST 300 px so the text wraps within it; AT_MOST and
     * UNSPECIFIED specs pass unchanged.
     */
    private static int atMost(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) != MeasureSpec.EXACTLY ? measureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.AT_MOST);
    }
}
