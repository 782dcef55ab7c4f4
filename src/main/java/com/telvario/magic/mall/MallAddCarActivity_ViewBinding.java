/*
 * Binds the ten views of MallAddCarActivity from its layout into the activity's public fields and
 * clears them again. The constructor looks up each id in source and casts it to the field's type.
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has the wrong
 * type. unbind sets every field to null and can run only once per binding.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.mall.utils.WordWrapView;
import com.telvario.magic.tv.R;

public class MallAddCarActivity_ViewBinding implements Unbinder {
  public MallAddCarActivity target;

  /**
   * Must run on the UI thread; keeps target so unbind clears the same activity.
   */
  @UiThread
  public MallAddCarActivity_ViewBinding(MallAddCarActivity target, View source) {
    this.target = target;

    target.iv_ic = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'iv_ic'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tv_money_1'", TextView.class);
    target.tv_attr_title = Utils.findRequiredViewAsType(source, R.id.tv_attr_title, "field 'tv_attr_title'", TextView.class);
    target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", WordWrapView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_add_num = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tv_add_num'", TextView.class);
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    target.tv_kc_num = Utils.findRequiredViewAsType(source, R.id.tv_kc_num, "field 'tv_kc_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddCarActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at once.
    this.target = null;

    target.iv_ic = null;
    target.tv_info = null;
    target.tv_money_1 = null;
    target.tv_attr_title = null;
    target.ll_tags = null;
    target.tv_add = null;
    target.tv_add_num = null;
    target.tv_red = null;
    target.tv_kc_num = null;
    target.tv_submit = null;
  }
}
