package com.telvario.magic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c.b;
import c.c.c_2;

import com.aliyun.player.R;
import com.telvario.magic.view.BorderScrollView;

/**
 * ButterKnife binder for scrollView, llContent, rl_top and llBackTop. It also routes clicks on
 * rl_top to onViewClicked.
 */
public class HomeCommonTabFragment_ViewBinding implements Unbinder {
  public HomeCommonTabFragment target;

  /**
   * Kept so that a() can remove the click listener after the target fields are cleared.
   */
  public View rlTopView;

  @UiThread
  public HomeCommonTabFragment_ViewBinding(final HomeCommonTabFragment target, View source) {
    this.target = target;

    View view;
    // The scrollView id comes from the player library's R class. The other ids come from the app's
    // R.
    target.scrollView = c_2.c(source, R.id.scrollView, "field 'scrollView'", BorderScrollView.class);
    target.llContent = c_2.c(source, com.telvario.magic.tv.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = c_2.b(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top' and method 'onViewClicked'");
    target.rl_top = c_2.a(view, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBackTop = c_2.c(source, com.telvario.magic.tv.R.id.ll_back_to_top, "field 'llBackTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommonTabFragment target = this.target;
    // A second unbind throws, because target is already null.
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
