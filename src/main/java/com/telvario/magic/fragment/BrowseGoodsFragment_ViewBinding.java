/*
 * Binds the fragment's list field to the TurnNextRecyclerView with id list in the given view, and
 * sets it back to null on unbind.
 */
package com.telvario.magic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class BrowseGoodsFragment_ViewBinding implements Unbinder {
    public BrowseGoodsFragment target;
    @UiThread
    public BrowseGoodsFragment_ViewBinding(BrowseGoodsFragment target, View source) {
        this.target = target;
        // Throws if no view with this id exists or it is not a TurnNextRecyclerView. The message
        // names field 'list'.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        BrowseGoodsFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.list = null;
    }
}
