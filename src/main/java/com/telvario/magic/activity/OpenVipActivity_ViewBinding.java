/*
 * Binds OpenVipActivity's views. The constructor looks up each required view by id, casts it into
 * the activity's field, and routes clicks on ll_back through a debouncing listener to
 * onViewClicked. unbind reverses this by clearing the fields and that listener, and it may run
 * only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  public OpenVipActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  public View viewBack;

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tv_buy_vip = Utils.findRequiredViewAsType(source, R.id.tv_buy_vip, "field 'tv_buy_vip'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tv_service_lxby = Utils.findRequiredViewAsType(source, R.id.tv_service_lxby, "field 'tv_service_lxby'", TextView.class);
    target.tv_service_ystk = Utils.findRequiredViewAsType(source, R.id.tv_service_ystk, "field 'tv_service_ystk'", TextView.class);
    // findRequiredView throws if the id is missing, quoting the field and method names in its
    // message. The same view becomes both ll_back and the click source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind throws here, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tvState = null;
    target.ivCode = null;
    target.tvTip = null;
    target.tv_buy_vip = null;
    target.llRight = null;
    target.tv_service_lxby = null;
    target.tv_service_ystk = null;
    target.ll_back = null;
    target.llContent = null;

    // Clearing the listener drops the reference from the view back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
