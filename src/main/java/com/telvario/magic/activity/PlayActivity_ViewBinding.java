/*
 * Binds PlayActivity's views. The constructor fetches each required view by id and stores it in
 * the activity's field. It gives the full-screen, open-VIP, store and back views debouncing
 * listeners that all call onViewClicked. The clickable views are also kept in this class's own
 * fields so unbind can remove their listeners. unbind nulls every activity field and listener, and
 * a second call throws.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class PlayActivity_ViewBinding implements Unbinder {
  public PlayActivity target;

  /**
   * The four click sources. The back view is held only here, since the activity has no field for
   * it.
   */
  public View viewFullScreen;

  public View viewOpenVip;

  public View viewStore;

  public View viewBack;

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the imported R class of the player library, while every other id is
    // spelled out as the app's R.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTelecastTitle = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_telecast_title, "field 'mTelecastTitle'", TextView.class);
    target.mTelecastDesc = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_telecast_desc, "field 'mTelecastDesc'", TextView.class);
    target.mTelecastSchedule = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_telecast_schedule, "field 'mTelecastSchedule'", TextView.class);
    // Each click view is found, cast into its field, stored locally and given a listener that
    // forwards the clicked view, so onViewClicked tells the views apart by id.
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_full_screen, "field 'mBtnFullScreen' and method 'onViewClicked'");
    target.mBtnFullScreen = Utils.castView(view, com.telvario.magic.tv.R.id.rl_full_screen, "field 'mBtnFullScreen'", RelativeLayout.class);
    viewFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.tv_open_vip, "field 'mBtnOpenVip' and method 'onViewClicked'");
    target.mBtnOpenVip = Utils.castView(view, com.telvario.magic.tv.R.id.tv_open_vip, "field 'mBtnOpenVip'", TextView.class);
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_store, "field 'mBtnStore' and method 'onViewClicked'");
    target.mBtnStore = Utils.castView(view, com.telvario.magic.tv.R.id.rl_store, "field 'mBtnStore'", RelativeLayout.class);
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The playlist is a LimitHVRecyclerView; findRequiredViewAsType throws if the layout holds a
    // view of another type under this id.
    target.mRvPlaylist = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_playlist, "field 'mRvPlaylist'", LimitHVRecyclerView.class);
    target.mPlayerViewContainer = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.player_view_container, "field 'mPlayerViewContainer'", FrameLayout.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.tvFullScreen = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_full_screen, "field 'tvFullScreen'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_store, "field 'tvStore'", TextView.class);
    target.flFullContainer = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.fl_full, "field 'flFullContainer'", RelativeLayout.class);
    target.mRvSeason = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_season_list, "field 'mRvSeason'", RecyclerView.class);
    // The back control is bound for clicks only, so its lookup message names just the method.
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.itv_back, "method 'onViewClicked'");
    viewBack = view;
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
    PlayActivity target = this.target;
    // target is nulled before the fields, so a repeated call throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTitle = null;
    target.mTelecastTitle = null;
    target.mTelecastDesc = null;
    target.mTelecastSchedule = null;
    target.mBtnFullScreen = null;
    target.mBtnOpenVip = null;
    target.mBtnStore = null;
    target.mRvPlaylist = null;
    target.mPlayerViewContainer = null;
    target.ivFullScreen = null;
    target.tvFullScreen = null;
    target.ivStore = null;
    target.tvStore = null;
    target.flFullContainer = null;
    target.mRvSeason = null;

    // Removing the listeners keeps clicks on these views from reaching the released activity.
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewStore.setOnClickListener(null);
    viewStore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
