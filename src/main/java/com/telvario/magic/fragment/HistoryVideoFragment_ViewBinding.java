/*
 * Connects HistoryVideoFragment's list field to the R.id.list view found under a given root, and
 * can clear that link again.
 */
package com.telvario.magic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

/**
 * ButterKnife binder for the list field. unbind() clears that binding.
 */
public class HistoryVideoFragment_ViewBinding implements Unbinder {
  public HistoryVideoFragment target;

  @UiThread
  public HistoryVideoFragment_ViewBinding(HistoryVideoFragment target, View source) {
    this.target = target;

    // If no view with that id exists under the root, or it is not a TurnNextRecyclerView,
    // ButterKnife throws instead of returning null.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVideoFragment target = this.target;
    // Because target is set to null next, a second call to unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
