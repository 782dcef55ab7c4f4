/*
 * Connects MyAccountActivity's list, title, content frame and back item to their views, and routes
 * clicks on the back item to onViewClicked. The back view is also kept in llBackView so unbind can
 * remove its listener after clearing the activity's fields. unbind may run only once.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  public MyAccountActivity target;

  public View llBackView;

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FocusKeepRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    View view;
    // A required lookup: a missing id or a wrong type makes construction fail. The same view is
    // cast into llback and given the debouncing click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.ll_back, "field 'llback'", LinearLayout.class);
    llBackView = view;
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
    MyAccountActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tvTitle = null;
    target.frameContent = null;
    target.llback = null;

    // The listener captures target, so it is cleared through the saved view, since the activity's
    // field was just nulled.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
