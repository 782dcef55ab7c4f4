/*
 * Finds the eleven views of the pay screen by id inside a source view and stores them in
 * MallShopPayActivity's public fields through ButterKnife's Utils, and unbind clears them again.
 * The constructor must run once the layout with all these ids is in place, since a missing id or a
 * view of another type throws there.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class MallShopPayActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind uses null to detect a repeated
   * call.
   */
  public MallShopPayActivity target;

  @UiThread
  public MallShopPayActivity_ViewBinding(MallShopPayActivity target, View source) {
    this.target = target;

    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_other_text = Utils.findRequiredViewAsType(source, R.id.tv_other_text, "field 'tv_other_text'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tv_money_1'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_timer = Utils.findRequiredViewAsType(source, R.id.tv_order_timer, "field 'tv_order_timer'", TextView.class);
    target.tv_jxzf = Utils.findRequiredViewAsType(source, R.id.tv_jxzf, "field 'tv_jxzf'", TextView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before touching the fields means a second unbind throws
    // IllegalStateException rather than running twice; after it, every bound view field of the
    // activity is null.
    MallShopPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_code = null;
    target.iv_code = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_other_text = null;
    target.ll_hint = null;
    target.tv_money_1 = null;
    target.tv_order_num = null;
    target.tv_order_timer = null;
    target.tv_jxzf = null;
    target.tv_exit = null;
  }
}
