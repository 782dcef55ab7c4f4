/*
 * Assigns MallOrderItemFragment.list_items from the inflated root and clears it again in unbind().
 * unbind() can run only once, because it nulls target first.
 */
package com.telvario.magic.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class MallOrderItemFragment_ViewBinding implements Unbinder {
  public MallOrderItemFragment target;

  @UiThread
  public MallOrderItemFragment_ViewBinding(MallOrderItemFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no list_items view or it is not a
    // TurnNextRecyclerView.
    target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'", TurnNextRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_items = null;
  }
}
