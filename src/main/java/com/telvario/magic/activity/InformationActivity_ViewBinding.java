/*
 * Binds the tab list, title, back button and content frame of an InformationActivity and routes
 * the back button's clicks to onViewClicked. unbind nulls those fields and removes the listener.
 * It can run only once; a second call throws.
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

public class InformationActivity_ViewBinding implements Unbinder {
    public InformationActivity target;

    public View backView;

    @UiThread
    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FocusKeepRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the llback field and the click binding.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llback' and method 'onViewClicked'");
        target.llback = Utils.castView(view, R.id.ll_back, "field 'llback'", LinearLayout.class);
        // Stored because unbind nulls target.llback before removing the listener from this view.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.list = null;
        target.tvTitle = null;
        target.llback = null;
        target.frameContent = null;

        // Removing the listener releases the reference the anonymous listener holds to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
