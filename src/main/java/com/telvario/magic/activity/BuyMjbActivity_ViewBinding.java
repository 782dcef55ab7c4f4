/*
 * ButterKnife binding for BuyMjbActivity. The constructor finds each required view by id, assigns
 * it to the activity's field and routes ll_back clicks to onViewClicked through a debouncing
 * listener. unbind nulls those fields and the click listener; a second call throws
 * IllegalStateException.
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

public class BuyMjbActivity_ViewBinding implements Unbinder {
  public BuyMjbActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field is cleared.
   */
  public View llBackView;

  @UiThread
  public BuyMjbActivity_ViewBinding(final BuyMjbActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Throws if ll_back is missing; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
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
    BuyMjbActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.list = null;
    target.tvState = null;
    target.ivCode = null;
    target.tvTip = null;
    target.llRight = null;
    target.ll_back = null;
    target.llContent = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
