/*
 * Binds MineFragment's views from an inflated layout. It finds each required view by id, stores it
 * in the fragment's fields, and wires the two header cards to onViewClicked with debounced click
 * listeners. unbind undoes this once: it nulls the fields and removes both listeners, and a second
 * call throws.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * Kept so that unbind can remove this view's click listener.
     */
    public View loginView;

    public View vipView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw when an id is missing from the layout or the view has the
        // wrong type.
        View view;
        // The scroll view id comes from the imported R class. The other ids come from
        // com.telvario.magic.tv.R.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
        target.rlLogin = Utils.castView(view, com.telvario.magic.tv.R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        loginView = view;
        // Debouncing drops rapid repeated clicks, so one press opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
        target.rlVip = Utils.castView(view, com.telvario.magic.tv.R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOpenVip = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        target.tvVipTime = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
        target.rvCommon = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_common, "field 'rvCommon'", LimitHVRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // target is nulled on the next line, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.rlLogin = null;
        target.rlVip = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvOpenVip = null;
        target.tvVipTime = null;
        target.rvCommon = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous classes.
        loginView.setOnClickListener(null);
        loginView = null;
        vipView.setOnClickListener(null);
        vipView = null;
    }
}
