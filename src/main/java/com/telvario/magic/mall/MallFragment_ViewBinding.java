/*
 * Binds a MallFragment's view fields to views looked up in an inflated root, and routes debounced
 * clicks on rl_top to the fragment's onViewClicked. The constructor fills every field and attaches
 * the listener. unbind() reverses both steps: it clears each field, removes the listener and drops
 * the fragment reference. Because unbind() nulls target first, it can run only once per binding; a
 * second call throws IllegalStateException.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are assigned. unbind() sets it to null, and that null is also the
   * marker that the bindings are already cleared.
   */
  public MallFragment target;

  /**
   * Keeps the clickable view so unbind() can still remove its listener after target.rl_top has
   * been nulled.
   */
  public View rlTopView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type. A layout that lacks any of these ids therefore fails here at bind time, instead of
    // leaving a null field to fail later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_miaosha = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_miaosha, "field 'll_miaosha'", LinearLayout.class);
    target.rl_head_banner = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rl_head_banner, "field 'rl_head_banner'", LimitHVRecyclerView.class);
    target.ll_ms_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_ms_items, "field 'll_ms_items'", LimitHVRecyclerView.class);
    target.ll_ppzq_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_ppzq_items, "field 'll_ppzq_items'", LimitHVRecyclerView.class);
    target.ll_xpsj_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_xpsj_items, "field 'll_xpsj_items'", LimitHVRecyclerView.class);
    target.ll_djrx_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_djrx_items, "field 'll_djrx_items'", LimitHVRecyclerView.class);
    target.ll_cnxh_items = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_cnxh_items, "field 'll_cnxh_items'", LimitHVRecyclerView.class);
    // The lookup is split into findRequiredView and castView because the same View is needed both
    // as the rl_top field and as the host of the click listener. The description string names both
    // uses so the error message covers either one.
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top' and method 'onViewClicked'");
    target.rl_top = Utils.castView(view, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // The field is copied to a local and then cleared, so the rest of unbind() still reaches the
    // fragment while any repeat call hits the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ll_miaosha = null;
    target.rl_head_banner = null;
    target.ll_ms_items = null;
    target.ll_ppzq_items = null;
    target.ll_xpsj_items = null;
    target.ll_djrx_items = null;
    target.ll_cnxh_items = null;
    target.rl_top = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
  }
}
