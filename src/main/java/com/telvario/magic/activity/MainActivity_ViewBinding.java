/*
 * Connects MainActivity's view fields to the views in an inflated layout and sends clicks on seven
 * of them to the activity's single onViewClicked handler. The constructor looks up each id under
 * source, casts it to the field's type and stores it on target. For each clickable view it also
 * keeps the raw View in a field of its own, so that unbind can detach the listener later. unbind
 * may run only once after construction: it nulls the target's fields, then clears each stored
 * listener.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomViewPager;
import com.telvario.magic.view.IconTextHView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  public MainActivity target;

  /**
   * This and the View fields below each hold a view whose click listener was set in the
   * constructor, so unbind can remove that listener without looking the id up again.
   */
  public View llLoginView;

  public View itvBoughtView;

  public View itvCollectView;

  public View itvHistoryView;

  public View itvSearchView;

  public View itvMyorderView;

  public View itvOpenVipView;

  /**
   * Must run on the UI thread. Every lookup is a required one, so a layout missing a listed id, or
   * holding a view of another type, makes construction fail rather than leave a field null.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // The quoted description is only used in the error message when the id is absent or has the
    // wrong type.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_net, "field 'ivNet'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_l_name, "field 'tvName'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    // Clickable views are found as plain View first, so the same object can both be cast into the
    // activity field and be given the listener.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All seven listeners
    // forward the clicked view to the same handler, which must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_bought, "field 'itvBought' and method 'onViewClicked'");
    target.itvBought = Utils.castView(view, R.id.itv_bought, "field 'itvBought'", IconTextHView.class);
    itvBoughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_collect, "field 'itvCollect' and method 'onViewClicked'");
    target.itvCollect = Utils.castView(view, R.id.itv_collect, "field 'itvCollect'", IconTextHView.class);
    itvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_history, "field 'itvHistory' and method 'onViewClicked'");
    target.itvHistory = Utils.castView(view, R.id.itv_history, "field 'itvHistory'", IconTextHView.class);
    itvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_search, "field 'itvSearch' and method 'onViewClicked'");
    target.itvSearch = Utils.castView(view, R.id.itv_search, "field 'itvSearch'", IconTextHView.class);
    itvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field keeps the underscore name itv_myorder, while the saved view field here is
    // itvMyorderView; both names must change together with the id.
    view = Utils.findRequiredView(source, R.id.itv_myorder, "field 'itv_myorder' and method 'onViewClicked'");
    target.itv_myorder = Utils.castView(view, R.id.itv_myorder, "field 'itv_myorder'", IconTextHView.class);
    itvMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_open_vip, "field 'itvOpenVip' and method 'onViewClicked'");
    target.itvOpenVip = Utils.castView(view, R.id.itv_open_vip, "field 'itvOpenVip'", IconTextHView.class);
    itvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcTime = Utils.findRequiredViewAsType(source, R.id.tc_time, "field 'tcTime'", TextClock.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.llMenu = null;
    target.ivImg = null;
    target.ivNet = null;
    target.ivHead = null;
    target.tvName = null;
    target.list = null;
    target.llLogin = null;
    target.itvBought = null;
    target.itvCollect = null;
    target.itvHistory = null;
    target.itvSearch = null;
    target.itv_myorder = null;
    target.itvOpenVip = null;
    target.tcTime = null;
    target.viewPager = null;

    // Listeners are removed through the saved View fields, not through the activity's fields,
    // because those were just nulled above. Each listener captures target, so clearing it breaks
    // that reference from the views.
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    itvBoughtView.setOnClickListener(null);
    itvBoughtView = null;
    itvCollectView.setOnClickListener(null);
    itvCollectView = null;
    itvHistoryView.setOnClickListener(null);
    itvHistoryView = null;
    itvSearchView.setOnClickListener(null);
    itvSearchView = null;
    itvMyorderView.setOnClickListener(null);
    itvMyorderView = null;
    itvOpenVipView.setOnClickListener(null);
    itvOpenVipView = null;
  }
}
