/*
 * Binds RedeemCodeFragment's input and activate button to views found in the given root, and
 * routes debounced activate clicks to the fragment's onViewClicked. unbind reverses this by
 * clearing the fragment's view fields and the click listener, and it may run only once.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class RedeemCodeFragment_ViewBinding implements Unbinder {
  public RedeemCodeFragment target;

  public View viewActivate;

  @UiThread
  public RedeemCodeFragment_ViewBinding(final RedeemCodeFragment target, View source) {
    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activate, "field 'tv_activate' and method 'onViewClicked'");
    target.tv_activate = Utils.castView(view, R.id.tv_activate, "field 'tv_activate'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's own field has been nulled.
    viewActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemCodeFragment target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.tv_activate = null;

    viewActivate.setOnClickListener(null);
    viewActivate = null;
  }
}
