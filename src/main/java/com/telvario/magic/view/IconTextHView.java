/*
 * Builds a horizontal icon-and-label row from XML attributes. The constructor chain ends in
 * parseAttributes, which reads the styled values, inflates a template layout, sizes and styles its
 * icon and text, and adds the template as a wrap-content child. Later changes go through setIcon,
 * setTitle or the exposed child views.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvario.magic.tv.R;

public class IconTextHView extends LinearLayout {

    public View contentView;
    public ImageView iconView;
    public TextView titleView;

    public Drawable icon;
    public String title;
    public int textColor;
    public float textSize;
    public int iconSize;
    public int textMarginLeft;

    public IconTextHView(Context context) {
        this(context, null);
    }

    public IconTextHView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    public final void parseAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, com.telvario.magic.tv.R.styleable.IconTextView);

        // Attributes are read by styleable index: 0 icon, 1 icon size, 2 text left margin, 3
        // title, 4 text colour, 5 text size. The defaults are white, 28 px text, a 40 px icon and
        // no margin.
        icon = t.getDrawable(0);
        title = t.getString(3);
        textColor = t.getColor(4, Color.WHITE);
        textSize = t.getDimension(5, 28);
        iconSize = (int) t.getDimension(1, 40);
        textMarginLeft = (int) t.getDimension(2, 0);
        t.recycle();

        contentView = LayoutInflater.from(context).inflate(R.layout.view_icon_text_h, null);
        iconView = contentView.findViewById(R.id.itv_iv_icon);
        titleView = contentView.findViewById(R.id.itv_tv_name);

        // This replaces the icon's layout params with a square of iconSize pixels per side, for
        // example 40 by 40 when the attribute is absent.
        iconView.setLayoutParams(new LayoutParams(iconSize, iconSize));

        // The cast requires the title's parent in the template to hand out LinearLayout params;
        // otherwise it throws ClassCastException.
        LayoutParams llp = (LayoutParams) titleView.getLayoutParams();
        llp.leftMargin = textMarginLeft;
        titleView.setLayoutParams(llp);

        // getDimension already returns pixels, so the size is applied as raw pixels rather than
        // being scaled again as sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setTextColor(textColor);

        setTitle(title);
        iconView.setImageDrawable(icon);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public TextView getTextView() {
        return titleView;
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
