/*
 * Connects DareWorkActActivity's view fields to the views found under a source view and routes
 * clicks on the latest and hottest tabs to getLatest and getHottest. The constructor does all
 * binding at once. unbind clears the fields and removes the two click listeners, and it may be
 * called only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class DareWorkActActivity_ViewBinding implements Unbinder {
  public DareWorkActActivity target;

  /**
   * Kept only so unbind can remove the click listener from the latest tab; hottestButtonView plays
   * the same role for the hottest tab.
   */
  public View latestButtonView;

  public View hottestButtonView;

  @UiThread
  public DareWorkActActivity_ViewBinding(final DareWorkActActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error findRequiredView raises when
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_btn_latest, "field 'tvBtnLatest' and method 'getLatest'");
    target.tvBtnLatest = Utils.castView(view, R.id.tv_btn_latest, "field 'tvBtnLatest'", TextView.class);
    latestButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a quick double press sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLatest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_hottest, "field 'tvBtnHottest' and method 'getHottest'");
    target.tvBtnHottest = Utils.castView(view, R.id.tv_btn_hottest, "field 'tvBtnHottest'", TextView.class);
    hottestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHottest();
      }
    });
    // The remaining views need no listener, so each is found and cast in a single call.
    target.rivCover = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'rivCover'", ImageView.class);
    target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'rivAvatar'", ImageView.class);
    target.tvActTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_title, "field 'tvActTitle'", TextView.class);
    target.tvActDesc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tvActDesc'", TextView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.list_videos, "field 'rvVideos'", RecyclerView.class);
    target.tvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
    target.tv_works_number = Utils.findRequiredViewAsType(source, R.id.tv_works_number, "field 'tv_works_number'", TextView.class);
    target.tv_follow_number = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tv_follow_number'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DareWorkActActivity target = this.target;
    // A second unbind throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout's views.
    target.tvBtnLatest = null;
    target.tvBtnHottest = null;
    target.rivCover = null;
    target.rivAvatar = null;
    target.tvActTitle = null;
    target.tvActDesc = null;
    target.rvVideos = null;
    target.tvPlayNumber = null;
    target.tv_works_number = null;
    target.tv_follow_number = null;
    target.relativeLayout = null;

    // Listeners are removed before the stored views are dropped, so those views stop holding
    // callbacks that reference the activity.
    latestButtonView.setOnClickListener(null);
    latestButtonView = null;
    hottestButtonView.setOnClickListener(null);
    hottestButtonView = null;
  }
}
