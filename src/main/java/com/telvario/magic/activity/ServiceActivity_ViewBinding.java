/*
 * Fills ServiceActivity's four view fields from the layout and sends ll_back's clicks to
 * onViewClicked, which finishes the activity. The ll_back view is kept here so unbind can detach
 * its listener. unbind clears the fields and may run only once.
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

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity target;
    public View viewLlBack;

    @UiThread
    public ServiceActivity_ViewBinding(final ServiceActivity serviceActivity, View view) {
        this.target = serviceActivity;
        serviceActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", FocusKeepRecyclerView.class);
        serviceActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the llback field and the click listener; a missing id throws with
        // this description.
        View llBackView = Utils.findRequiredView(view, R.id.ll_back, "field 'llback' and method 'onViewClicked'");
        serviceActivity.llback = Utils.castView(llBackView, R.id.ll_back, "field 'llback'", LinearLayout.class);
        this.viewLlBack = llBackView;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                serviceActivity.onViewClicked(v);
            }
        });
        serviceActivity.frameContent = Utils.findRequiredViewAsType(view, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceActivity serviceActivity = this.target;
        // A second unbind throws instead of silently returning.
        if (serviceActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        serviceActivity.list = null;
        serviceActivity.tvTitle = null;
        serviceActivity.llback = null;
        serviceActivity.frameContent = null;
        // The listener captures the activity, so it is removed before the view reference is
        // dropped.
        this.viewLlBack.setOnClickListener(null);
        this.viewLlBack = null;
    }
}
