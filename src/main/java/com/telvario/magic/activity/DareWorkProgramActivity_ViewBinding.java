/*
 * Binds nine views of a DareWorkProgramActivity's layout into its fields and wires the follow
 * button's click to followOrCancel, then undoes both. The follow button view is kept in
 * followStatusView so unbind can remove its click listener after the activity's fields are
 * cleared. unbind throws if called a second time.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class DareWorkProgramActivity_ViewBinding implements Unbinder {
    public DareWorkProgramActivity target;

    /**
     * Kept apart from target.tvFollowStatus because unbind nulls that field before it removes the
     * listener from this view.
     */
    public View followStatusView;

    @UiThread
    public DareWorkProgramActivity_ViewBinding(final DareWorkProgramActivity target, View source) {
        this.target = target;

        target.rivCover = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'rivCover'",  ImageView.class);
        target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'rivAvatar'", ImageView.class);
        target.tvActTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_title, "field 'tvActTitle'", TextView.class);
        target.tvActDesc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tvActDesc'", TextView.class);
        target.rvVideos = Utils.findRequiredViewAsType(source, R.id.list_videos, "field 'rvVideos'", RecyclerView.class);
        target.tvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_plays_number, "field 'tvPlayNumber'", TextView.class);
        target.tvWorkNumber = Utils.findRequiredViewAsType(source, R.id.tv_works_number, "field 'tvWorkNumber'", TextView.class);
        target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
        // Looked up once and used for both the field and the click binding; the description names
        // both so a missing-view error covers each use.
        View view = Utils.findRequiredView(
                source, R.id.tv_follow_status, "field 'tvFollowStatus' and method 'followOrCancel'");
        target.tvFollowStatus = Utils.castView(view, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
        followStatusView = view;
        // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the
        // main thread, so a fast double press calls followOrCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.followOrCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DareWorkProgramActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rivCover = null;
        target.rivAvatar = null;
        target.tvActTitle = null;
        target.tvActDesc = null;
        target.rvVideos = null;
        target.tvPlayNumber = null;
        target.tvWorkNumber = null;
        target.tvFollowNumber = null;
        target.tvFollowStatus = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        followStatusView.setOnClickListener(null);
        followStatusView = null;
    }
}
