/*
 * Binds ShortVideoPlayActivity's list_items and relativeLayout fields to the views with ids
 * list_items and fl_full. There are no click handlers, so unbind only nulls the two fields and the
 * target.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {
    public ShortVideoPlayActivity target;

    @UiThread
    public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity shortVideoPlayActivity, View view) {
        this.target = shortVideoPlayActivity;
        // This throws if the layout lacks either id, so both views are required.
        shortVideoPlayActivity.list_items = Utils.findRequiredViewAsType(view, R.id.list_items, "field 'list_items'", TurnNextRecyclerView.class);
        shortVideoPlayActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoPlayActivity shortVideoPlayActivity = this.target;
        // A null target marks bindings that are already cleared, so a repeated unbind throws.
        if (shortVideoPlayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shortVideoPlayActivity.list_items = null;
        shortVideoPlayActivity.relativeLayout = null;
    }
}
