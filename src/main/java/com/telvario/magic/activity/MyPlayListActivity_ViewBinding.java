/*
 * Binds MyPlayListActivity's title and back-control fields from the given root. Clicks on the back
 * and add controls both go to the single onViewClicked, which tells them apart by view id. unbind
 * clears the fields and both listeners, and may run only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class MyPlayListActivity_ViewBinding implements Unbinder {
    private MyPlayListActivity target;

    @UiThread
    public MyPlayListActivity_ViewBinding(MyPlayListActivity target, View source) {
        this.target = target;

        // A lookup fails with its quoted description if the id is missing or the view is not of
        // the expected type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llback' and method 'onViewClicked'");
        target.llback = Utils.castView(view, R.id.ll_back, "field 'llback'", LinearLayout.class);
        llBackView = view;
        // Each debouncing listener drops clicks that come too close together before calling the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add control has no field in the activity, so only its view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyPlayListActivity target = this.target;
        // A repeated unbind throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llback = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        addView.setOnClickListener(null);
        addView = null;
    }

    /**
     * Both views are held so unbind can remove the listeners installed in the constructor.
     */
    private View llBackView;
    private View addView;
}
