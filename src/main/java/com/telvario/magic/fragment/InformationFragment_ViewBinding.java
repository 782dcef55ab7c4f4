/*
 * Binds InformationFragment's list field to the TurnNextRecyclerView with id list in the source
 * view. unbind clears that field again.
 */
package com.telvario.magic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class InformationFragment_ViewBinding implements Unbinder {
  public InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or holds a different view
    // type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
