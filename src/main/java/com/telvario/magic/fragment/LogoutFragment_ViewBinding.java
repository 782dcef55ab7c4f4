/*
 * Binds LogoutFragment's nine view fields from the source view. It also sends tv_exit clicks to
 * onViewClicked through a debouncing listener. unbind nulls every field and removes that listener.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class LogoutFragment_ViewBinding implements Unbinder {
  public LogoutFragment target;

  /**
   * Kept so unbind can remove the click listener from the exit view.
   */
  public View exitView;

  @UiThread
  public LogoutFragment_ViewBinding(final LogoutFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    View view;
    // One lookup serves both the tvExit field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables, so one quick double
    // press starts one logout request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    target.tv_likes_numbers = Utils.findRequiredViewAsType(source, R.id.tv_likes_number, "field 'tv_likes_numbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a second unbind throws instead of clearing again.
    LogoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvSignature = null;
    target.tvExit = null;
    target.tvLikeNumber = null;
    target.tvFansNumber = null;
    target.tvFollowNumber = null;
    target.tv_likes_numbers = null;

    // Removing the listener means the view no longer holds a reference to the cleared fragment.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
