/*
 * Binds five views from an inflated layout into fields of a DareWorkActivity and clears them
 * again. The constructor looks up each view by resource id and casts it to the field's declared
 * type. unbind nulls the same fields so the activity no longer holds the views. The constructor
 * must run before unbind, and unbind works only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.telvario.magic.view.TurnNextRecyclerView;

public class DareWorkActivity_ViewBinding implements Unbinder {
    public DareWorkActivity target;

    @UiThread
    public DareWorkActivity_ViewBinding(DareWorkActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is of
        // another type, so the layout must contain all five ids with matching view classes.
        target.rvPrograms = Utils.findRequiredViewAsType(source, R.id.list_programs, "field 'rvPrograms'", LimitHVRecyclerView.class);
        target.rvNewDareWorks = Utils.findRequiredViewAsType(source, R.id.list_new_dare_works, "field 'rvNewDareWorks'", LimitHVRecyclerView.class);
        target.listVideoList = Utils.findRequiredViewAsType(source, R.id.list_videos, "field 'listVideoList'", LimitHVRecyclerView.class);
        target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'",  TurnNextRecyclerView.class);
        target.tv_challenge_tip = Utils.findRequiredViewAsType(source, R.id.tv_challenge_tip, "field 'tv_challenge_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DareWorkActivity target = this.target;
        // A second call finds target already null and throws, so unbind is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPrograms = null;
        target.rvNewDareWorks = null;
        target.listVideoList = null;
        target.list_items = null;
        target.tv_challenge_tip = null;
    }
}
