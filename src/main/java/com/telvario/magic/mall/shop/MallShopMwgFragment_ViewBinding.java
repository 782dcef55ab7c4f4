/*
 * Connects MallShopMwgFragment's scrollView, rl_top and list_items fields to views in an inflated
 * layout and sets them back to null on unbind. The scrollView id comes from com.aliyun.player.R
 * and the other two from the app's R.
 */
package com.telvario.magic.mall.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aliyun.player.R;

public class MallShopMwgFragment_ViewBinding implements Unbinder {
  public MallShopMwgFragment target;

  @UiThread
  public MallShopMwgFragment_ViewBinding(MallShopMwgFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.list_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.list_items, "field 'list_items'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopMwgFragment target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rl_top = null;
    target.list_items = null;
  }
}
