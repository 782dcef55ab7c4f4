/*
 * Connects MyFavouriteFragment's list and ivEmpty fields to views found by id in the given source
 * view, and unbind() sets them back to null. A view that is missing or has the wrong type makes
 * the lookup fail at bind time.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class MyFavouriteFragment_ViewBinding implements Unbinder {
  public MyFavouriteFragment target;

  @UiThread
  public MyFavouriteFragment_ViewBinding(MyFavouriteFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavouriteFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ivEmpty = null;
  }
}
