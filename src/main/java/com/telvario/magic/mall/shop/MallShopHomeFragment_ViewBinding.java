/*
 * Connects MallShopHomeFragment's five view fields to views in an inflated layout and clears them
 * again. The constructor looks up each view by id in source and casts it to the field's type.
 * unbind sets those fields and its own target back to null.
 */
package com.telvario.magic.mall.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopHomeFragment_ViewBinding implements Unbinder {
  public MallShopHomeFragment target;

  @UiThread
  public MallShopHomeFragment_ViewBinding(MallShopHomeFragment target, View source) {
    this.target = target;

    // scrollView is resolved through com.aliyun.player.R and the other four through the app's R.
    // Each lookup throws with the field name in its message if the view is missing or has the
    // wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_yhj_group = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_yhj_group, "field 'll_yhj_group'", LinearLayout.class);
    target.ll_yhj_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_yhj_items, "field 'll_yhj_items'", LimitHVRecyclerView.class);
    target.ll_list_view_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_list_view_items, "field 'll_list_view_items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopHomeFragment target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rl_top = null;
    target.ll_yhj_group = null;
    target.ll_yhj_items = null;
    target.ll_list_view_items = null;
  }
}
