/*
 * A centred, focusable text label whose text comes from setLabel, and every instance gives itself
 * the id R.id.rl_choose_zone.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvario.magic.tv.R;

/**
 * 选集分组标签（如 “1—30”），可获得焦点；它本身就是 PlayControlView 按 R.id.rl_choose_zone 找的焦点区
 */
public class CastZipView extends AppCompatTextView {

    /**
     * Only a Context constructor exists, so the view is created in code and cannot be inflated
     * from XML.
     */
    public CastZipView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        // Sibling instances share this id, and findViewById returns only the first match.
        setId(R.id.rl_choose_zone);
    }

    public void setLabel(String label) {
        setText(label);
    }
}
