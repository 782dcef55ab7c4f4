/*
 * Wires the back button of a HomeCommonTabActivity to its onViewClicked method and removes that
 * listener on unbind; no fields of the activity are bound.
 */
package com.telvario.magic.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class HomeCommonTabActivity_ViewBinding implements Unbinder {
    public HomeCommonTabActivity target;

    public View backView;

    @UiThread
    public HomeCommonTabActivity_ViewBinding(final HomeCommonTabActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // Kept so unbind can clear the listener, which holds a reference to the activity.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
