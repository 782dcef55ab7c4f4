/*
 * Binds the comment activity's tab bar, comment list and player host frame from the inflated root,
 * and clears them again in unbind(). unbind() can run only once, because it nulls target first and
 * a second call throws.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopGoodsCommentActivity_ViewBinding implements Unbinder {
  public MallShopGoodsCommentActivity target;

  @UiThread
  public MallShopGoodsCommentActivity_ViewBinding(MallShopGoodsCommentActivity target,
      View source) {
    this.target = target;

    target.ll_nav_bar = Utils.findRequiredViewAsType(source, R.id.ll_nav_bar, "field 'll_nav_bar'", LinearLayout.class);
    target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'", LimitHVRecyclerView.class);
    // The field named relativeLayout is bound to fl_full as a FrameLayout. The activity adds its
    // player view to this frame.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fl_full, "field 'relativeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopGoodsCommentActivity target = this.target;
    // Copying target to a local before clearing it lets the fields below be nulled while any
    // repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_bar = null;
    target.list_items = null;
    target.relativeLayout = null;
  }
}
