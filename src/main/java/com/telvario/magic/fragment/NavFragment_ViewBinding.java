/*
 * ButterKnife view binding for NavFragment. The constructor finds the required ll_nav_bar
 * LinearLayout in source and assigns it, and unbind nulls the field and drops the fragment
 * reference.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class NavFragment_ViewBinding implements Unbinder {
    public NavFragment target;

    @UiThread
    public NavFragment_ViewBinding(NavFragment target, View source) {
        this.target = target;

        target.ll_nav_bar = Utils.findRequiredViewAsType(source, R.id.ll_nav_bar, "field 'll_nav_bar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavFragment target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_nav_bar = null;
    }
}
