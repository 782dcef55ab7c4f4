/*
 * ButterKnife view binding for MyPartakeFragment. The constructor looks up the required list view
 * in source and assigns it to the fragment's field, and unbind nulls that field and drops the
 * fragment reference.
 */
package com.telvario.magic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

public class MyPartakeFragment_ViewBinding implements Unbinder {
    public MyPartakeFragment target;

    @UiThread
    public MyPartakeFragment_ViewBinding(MyPartakeFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPartakeFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
