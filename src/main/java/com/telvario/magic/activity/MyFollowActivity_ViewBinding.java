/*
 * Connects MyFollowActivity's view fields to views found in the given root and routes clicks on
 * the back control to onViewClicked. unbind later clears those fields and that listener, and it
 * may run only once per binding.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

public class MyFollowActivity_ViewBinding implements Unbinder {
    private MyFollowActivity target;

    @UiThread
    public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing or the view has
        // another type, so the layout must contain all four ids.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FocusKeepRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llback' and method 'onViewClicked'");
        target.llback = Utils.castView(view, R.id.ll_back, "field 'llback'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops clicks that follow too closely on one another before
        // forwarding the rest to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyFollowActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.tvTitle = null;
        target.llback = null;
        target.frameContent = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }

    /**
     * Kept only so unbind can remove the click listener installed in the constructor.
     */
    private View llBackView;
}
