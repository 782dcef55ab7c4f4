package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.c.b;
import c.c.c_2;

import com.telvario.magic.tv.R;

/**
 * Binds the DareWorkActActivity views from the source view and wires the two tab buttons to
 * getLatest and getHottest.
 */
public class DareWorkActActivity_ViewBinding implements Unbinder {
  public DareWorkActActivity target;

  public View latestButtonView;

  public View hottestButtonView;

  @UiThread
  public DareWorkActActivity_ViewBinding(final DareWorkActActivity target, View source) {
    this.target = target;

    View view;
    // The two tab views are kept in fields so unbind can remove their click listeners; the other
    // views get no listener and are only assigned.
    view = c_2.b(source, R.id.tv_btn_latest, "field 'tvBtnLatest' and method 'getLatest'");
    target.tvBtnLatest = c_2.a(view, R.id.tv_btn_latest, "field 'tvBtnLatest'", TextView.class);
    latestButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.getLatest();
      }
    });
    view = c_2.b(source, R.id.tv_btn_hottest, "field 'tvBtnHottest' and method 'getHottest'");
    target.tvBtnHottest = c_2.a(view, R.id.tv_btn_hottest, "field 'tvBtnHottest'", TextView.class);
    hottestButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.getHottest();
      }
    });
    target.rivCover = c_2.c(source, R.id.riv_cover, "field 'rivCover'", ImageView.class);
    target.rivAvatar = c_2.c(source, R.id.riv_avatar, "field 'rivAvatar'", ImageView.class);
    target.tvActTitle = c_2.c(source, R.id.tv_act_title, "field 'tvActTitle'", TextView.class);
    target.tvActDesc = c_2.c(source, R.id.tv_act_desc, "field 'tvActDesc'", TextView.class);
    target.rvVideos = c_2.c(source, R.id.list_videos, "field 'rvVideos'", RecyclerView.class);
    target.tvPlayNumber = c_2.c(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
    target.tv_works_number = c_2.c(source, R.id.tv_works_number, "field 'tv_works_number'", TextView.class);
    target.tv_follow_number = c_2.c(source, R.id.tv_follow_number, "field 'tv_follow_number'", TextView.class);
    target.relativeLayout = c_2.c(source, R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DareWorkActActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    latestButtonView.setOnClickListener(null);
    latestButtonView = null;
    hottestButtonView.setOnClickListener(null);
    hottestButtonView = null;
  }
}
