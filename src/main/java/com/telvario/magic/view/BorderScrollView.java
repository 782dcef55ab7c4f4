/*
 * A NestedScrollView that checks each change of vertical offset against its first child's bounds
 * and calls the listener's top or bottom method. Nothing fires until setOnBorderListener has been
 * given a listener.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 滚动到顶部或底部时通知 OnBorderListener
 */
public class BorderScrollView extends NestedScrollView {
    private OnBorderListener onBorderListener;

    public BorderScrollView(@NonNull Context context) {
        this(context, null);
    }

    public BorderScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        this.onBorderListener = onBorderListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A change in horizontal offset alone leaves t equal to oldt, so it fires nothing.
        if (onBorderListener == null || t == oldt) {
            return;
        }
        View content = getChildAt(0);
        // Top is tested first, so when the content is no taller than the view, an offset of 0 or
        // less fires only onScrollToTop.
        if (t <= 0) {
            onBorderListener.onScrollToTop();
        } else if (content != null && t + getHeight() >= content.getMeasuredHeight()) {
            onBorderListener.onScrollToBottom();
        }
    }

    public interface OnBorderListener {
        void onScrollToTop();

        void onScrollToBottom();
    }
}
