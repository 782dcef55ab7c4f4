/*
 * Fills MallShopActivityFragment's two view fields from a layout root and clears them again. The
 * constructor looks up ll_empty and ll_yhj_items by id with their required types. unbind nulls the
 * stored target and both fields.
 */
package com.telvario.magic.mall.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopActivityFragment_ViewBinding implements Unbinder {
  public MallShopActivityFragment target;

  @UiThread
  public MallShopActivityFragment_ViewBinding(MallShopActivityFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_yhj_items = Utils.findRequiredViewAsType(source, R.id.ll_yhj_items, "field 'll_yhj_items'", LimitHVRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopActivityFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.ll_yhj_items = null;
  }
}
