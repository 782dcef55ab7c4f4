/*
 * Connects MallShopMwgPlayActivity's list_items and relativeLayout fields to views found by id in
 * a layout, and clears both fields on unbind.
 */
package com.telvario.magic.mall.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopMwgPlayActivity_ViewBinding implements Unbinder {
  public MallShopMwgPlayActivity target;

  @UiThread
  public MallShopMwgPlayActivity_ViewBinding(MallShopMwgPlayActivity target, View source) {
    this.target = target;

    target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'", LimitHVRecyclerView.class);
    // The relativeLayout field is bound to the view with id fl_full, not one named after the
    // field.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopMwgPlayActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_items = null;
    target.relativeLayout = null;
  }
}
