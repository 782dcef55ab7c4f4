/*
 * Looks up four views of HomeCommonTabFragment under a root view and sends rl_top clicks to
 * onViewClicked, and unbind() clears those fields and the listener. scrollView's id comes from the
 * imported com.aliyun.player.R, while the other three ids use com.telvario.magic.tv.R.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.BorderScrollView;

public class HomeCommonTabFragment_ViewBinding implements Unbinder {
  public HomeCommonTabFragment target;

  /**
   * Kept so that unbind() can remove the click listener after the target fields are cleared.
   */
  public View rlTopView;

  @UiThread
  public HomeCommonTabFragment_ViewBinding(final HomeCommonTabFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BorderScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // A single lookup serves both the rl_top field and the click binding, and the description
    // string names both for ButterKnife's error message.
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top' and method 'onViewClicked'");
    target.rl_top = Utils.castView(view, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBackTop = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_back_to_top, "field 'llBackTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommonTabFragment target = this.target;
    // target is cleared on the first call, so a second call to unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.llContent = null;
    target.rl_top = null;
    target.llBackTop = null;

    rlTopView.setOnClickListener(null);
    rlTopView = null;
  }
}
