/*
 * Builds a centred horizontal row of skin tiles. `init` stores the listener, and each `show` call
 * removes the old tiles and adds one per skin, coloured from its colour string and labelled with
 * its name. Clicking a tile passes its skin to the stored listener. A focus change calls
 * `ViewAnimUtil.scaleBounce` from 1.0 to 1.1 on gain and from 1.1 back to 1.0 on loss.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvario.magic.bean.UserSkinItemBean;

import java.util.List;

import app.util.DensityUtil;
import app.util.ViewAnimUtil;

/**
 * 换肤选择：每个皮肤一个可获得焦点的色块（皮肤色值 + 名称），点击即选用
 */
public class ChangeBackgroundView extends LinearLayout {
    /**
     * May stay null, and clicks then do nothing; each click reads it at that moment, so `init` may
     * come before or after `show`.
     */
    private OnSkinSelectListener listener;

    public ChangeBackgroundView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void init(OnSkinSelectListener listener) {
        this.listener = listener;
    }

    public void show(List<UserSkinItemBean> skins, UserSkinItemBean current) {
        removeAllViews();
        // Tiles are 120 dp square with 10 dp margins on both sides, so each one takes 140 dp of
        // the row.
        int size = DensityUtil.dpToPx(120);
        for (UserSkinItemBean skin : skins) {
            TextView item = new TextView(getContext());
            item.setText(skin.skinName);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.WHITE);
            item.setBackgroundColor(parseColor(skin.skinColor));
            item.setFocusable(true);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSkinSelected(skin);
                }
            });
            item.setOnFocusChangeListener((v, hasFocus) ->
                    ViewAnimUtil.scaleBounce(v, hasFocus ? 1.0f : 1.1f, hasFocus ? 1.1f : 1.0f));
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = params.rightMargin = DensityUtil.dpToPx(10);
            addView(item, params);
            // Matched by reference, so only the very object from the list gets focus. The request
            // is posted so it runs after the current pass.
            if (skin == current) {
                item.post(item::requestFocus);
            }
        }
    }

    /**
     * A null, empty or unparsable string gives dark grey instead of an exception.
     */
    private static int parseColor(String color) {
        try {
            return TextUtils.isEmpty(color) ? Color.DKGRAY : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.DKGRAY;
        }
    }

    public interface OnSkinSelectListener {
        boolean onSkinSelected(UserSkinItemBean skin);
    }
}
