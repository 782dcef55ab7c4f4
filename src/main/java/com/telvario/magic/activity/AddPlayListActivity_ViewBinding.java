/*
 * Connects AddPlayListActivity to its layout: it finds the four required views and stores them in
 * the activity's fields. It routes clicks on the back view through a debounced listener to
 * onViewClicked. unbind() releases the fields and the listener, and it may be called only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class AddPlayListActivity_ViewBinding implements Unbinder {
  public AddPlayListActivity target;

  /**
   * Keeps the back view so unbind() can remove its click listener.
   */
  public View view7f07011a;

  @UiThread
  public AddPlayListActivity_ViewBinding(final AddPlayListActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty2 = Utils.findRequiredViewAsType(source, R.id.ll_empty2, "field 'llEmpty2'", LinearLayout.class);
    target.rvContent2 = Utils.findRequiredViewAsType(source, R.id.rv_content2, "field 'rvContent2'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'relativeLayout'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f07011a = view;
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
    AddPlayListActivity target = this.target;
    // A second unbind() fails at once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty2 = null;
    target.rvContent2 = null;
    target.relativeLayout = null;
    target.llContent = null;

    view7f07011a.setOnClickListener(null);
    view7f07011a = null;
  }
}
