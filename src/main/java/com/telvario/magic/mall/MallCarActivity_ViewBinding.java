/*
 * Binds the ten views of MallCarActivity from its layout into the activity's public fields and
 * releases them later. Each lookup finds the id in source and casts it to the field's type, and
 * fails with the quoted field name if the view is missing or has another type. unbind sets every
 * bound field to null and is allowed once per binding; a repeat call throws.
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
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallCarActivity_ViewBinding implements Unbinder {
  public MallCarActivity target;

  /**
   * Must run on the UI thread; target is kept so unbind can clear the same activity.
   */
  @UiThread
  public MallCarActivity_ViewBinding(MallCarActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_check_all = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'iv_check_all'", ImageView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    target.tv_sel_num = Utils.findRequiredViewAsType(source, R.id.tv_sel_num, "field 'tv_sel_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // This id is taken from com.aliyun.player.R rather than the app's R class, so the layout needs
    // a view with that id of type LimitHVRecyclerView.
    target.list_item = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.list_item, "field 'list_item'", LimitHVRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCarActivity target = this.target;
    // Fails on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.tv_title = null;
    target.iv_check_all = null;
    target.tv_check_all = null;
    target.tv_sel_num = null;
    target.tv_money = null;
    target.tv_tag = null;
    target.tv_submit = null;
    target.list_item = null;
    target.ll_empty = null;
    target.ll_right = null;
  }
}
