package com.telvario.magic.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 选集分组标签（如 “1—30”），可获得焦点
 */
public class CastZipView extends AppCompatTextView {

    public CastZipView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setFocusable(true);
    }

    public void setLabel(String label) {
        setText(label);
    }
}
