/*
 * Looks up MyWalletActivity's three amount text views by id in the given root and stores them in
 * its fields. unbind sets them back to null and fails on a second run. No click listeners are set.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        // Each lookup fails with its quoted description if the id is absent or the view is not a
        // TextView.
        target.maijiCoinView = Utils.findRequiredViewAsType(source, R.id.maiji_coin, "field 'maijiCoinView'", TextView.class);
        target.maijiBeanView = Utils.findRequiredViewAsType(source, R.id.maiji_bean, "field 'maijiBeanView'", TextView.class);
        target.maijiBalanceView = Utils.findRequiredViewAsType(source, R.id.maiji_balance, "field 'maijiBalanceView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // Throws so that a repeated unbind is noticed rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maijiCoinView = null;
        target.maijiBeanView = null;
        target.maijiBalanceView = null;
    }
}
