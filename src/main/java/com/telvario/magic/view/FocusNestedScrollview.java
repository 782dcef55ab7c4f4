/*
 * A NestedScrollView subclass with one constructor for each standard inflation signature, each
 * passing its arguments straight to the parent. It scrolls and handles focus exactly as
 * NestedScrollView does.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class FocusNestedScrollview extends NestedScrollView {

    public FocusNestedScrollview(@NonNull Context context) {
        super(context);
    }

    public FocusNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
