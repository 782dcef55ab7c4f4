/*
 * Creates a hidden FrameLayout that inflates the same mall_address_view layout as AddressView and
 * adds it as its only child. The class never changes its own visibility after that, so a caller
 * has to make it visible.
 */
package com.telvario.magic.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telvario.magic.tv.R;

public class OrderInfoView extends FrameLayout {

    public View rootView;

    public OrderInfoView(Context context) {
        super(context);
        initView(context);
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        setVisibility(GONE);
        // Inflated with no parent, so when added the content gets FrameLayout's default
        // match-parent parameters.
        rootView = inflate(context, R.layout.mall_address_view, null);
        addView(rootView);
        AnimationUtils.loadAnimation(context, R.anim.turn_up_anim);
        AnimationUtils.loadAnimation(context, R.anim.turn_down_anim);
    }

}
