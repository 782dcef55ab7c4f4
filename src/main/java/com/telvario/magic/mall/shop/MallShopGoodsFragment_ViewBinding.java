/*
 * Fills MallShopGoodsFragment's view fields from a layout root and clears them on unbind. The
 * constructor looks up each field by id with its required type and throws if a view is missing or
 * of the wrong type. scrollView's id comes from the R class imported in this file, while the other
 * ids use the app's R class, written out in full. unbind clears the stored target first and then
 * sets all nine fields to null, so a second call throws IllegalStateException.
 */
package com.telvario.magic.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopGoodsFragment_ViewBinding implements Unbinder {
  public MallShopGoodsFragment target;

  @UiThread
  public MallShopGoodsFragment_ViewBinding(MallShopGoodsFragment target, View source) {
    this.target = target;

    // Uses the imported R class, matching the id in the fragment's @BindView for scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.ll_tj = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_tj, "field 'll_tj'", LinearLayout.class);
    target.ll_popup_View = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_popup_View, "field 'll_popup_View'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.iv_tj_ic = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.iv_tj_ic, "field 'iv_tj_ic'", ImageView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.list_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.list_items, "field 'list_items'", LimitHVRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopGoodsFragment target = this.target;
    // Clearing target before the fields means a repeated unbind fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null until the fragment is bound to a new view.
    target.scrollView = null;
    target.rl_top = null;
    target.ll_filter = null;
    target.ll_tj = null;
    target.ll_popup_View = null;
    target.ll_sort = null;
    target.iv_tj_ic = null;
    target.tv_tj = null;
    target.list_items = null;
  }
}
