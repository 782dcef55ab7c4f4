/*
 * Binds twelve view fields of ShortVideoUserInfoActivity and routes clicks: the works tab to
 * getWorks, the likes tab to like, and the follow button to followOrCancel. The three clickable
 * views are kept here as well as in the activity's fields, so unbind can still remove their
 * listeners after the activity's fields are nulled. unbind may run once; it empties every field it
 * set and drops the target.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class ShortVideoUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and is used to reject a second call.
     */
    public ShortVideoUserInfoActivity target;
    /**
     * These are held for unbind only, to clear the listeners on the three clickable views.
     */
    public View viewTvBtnWorks;
    public View viewTvBtnLikes;
    public View viewTvFollowStatus;

    @UiThread
    public ShortVideoUserInfoActivity_ViewBinding(final ShortVideoUserInfoActivity shortVideoUserInfoActivity, View view) {
        this.target = shortVideoUserInfoActivity;
        shortVideoUserInfoActivity.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        shortVideoUserInfoActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // The tvUserId field takes a TextView from the iv_user_id id; a view of another type under
        // that id makes the cast throw.
        shortVideoUserInfoActivity.tvUserId = Utils.findRequiredViewAsType(view, R.id.iv_user_id, "field 'tvUserId'", TextView.class);
        shortVideoUserInfoActivity.tvSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        shortVideoUserInfoActivity.tvFansNumber = Utils.findRequiredViewAsType(view, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
        shortVideoUserInfoActivity.tvFollowNumber = Utils.findRequiredViewAsType(view, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
        shortVideoUserInfoActivity.tvLikeNumber = Utils.findRequiredViewAsType(view, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
        View worksView = Utils.findRequiredView(view, R.id.tv_btn_works, "field 'tvBtnWorks' and method 'getWorks'");
        shortVideoUserInfoActivity.tvBtnWorks = Utils.castView(worksView, R.id.tv_btn_works, "field 'tvBtnWorks'", TextView.class);
        this.viewTvBtnWorks = worksView;
        // Debounced so that a quick double press starts one request; each tab click also shows the
        // loading dialog in the activity.
        worksView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shortVideoUserInfoActivity.getWorks();
            }
        });
        // As with the works tab, one lookup feeds both the field and the listener, so they refer
        // to the same view.
        View likesView = Utils.findRequiredView(view, R.id.tv_btn_likes, "field 'tvBtnLike' and method 'like'");
        shortVideoUserInfoActivity.tvBtnLike = Utils.castView(likesView, R.id.tv_btn_likes, "field 'tvBtnLike'", TextView.class);
        this.viewTvBtnLikes = likesView;
        likesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shortVideoUserInfoActivity.like();
            }
        });
        // rvWorks and relativeLayout use the list_items and fl_full ids, the same ids
        // ShortVideoPlayActivity binds in its own layout.
        shortVideoUserInfoActivity.rvWorks = Utils.findRequiredViewAsType(view, R.id.list_items, "field 'rvWorks'", RecyclerView.class);
        shortVideoUserInfoActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
        View followStatusView = Utils.findRequiredView(view, R.id.tv_follow_status, "field 'tvFollowStatus' and method 'followOrCancel'");
        shortVideoUserInfoActivity.tvFollowStatus = Utils.castView(followStatusView, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
        this.viewTvFollowStatus = followStatusView;
        // The handlers here take no View, so the listener calls them without passing v.
        followStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shortVideoUserInfoActivity.followOrCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoUserInfoActivity shortVideoUserInfoActivity = this.target;
        if (shortVideoUserInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are nulled before the listeners are removed; the view references held in this
        // object still allow the removal afterwards.
        shortVideoUserInfoActivity.ivAvatar = null;
        shortVideoUserInfoActivity.tvName = null;
        shortVideoUserInfoActivity.tvUserId = null;
        shortVideoUserInfoActivity.tvSignature = null;
        shortVideoUserInfoActivity.tvFansNumber = null;
        shortVideoUserInfoActivity.tvFollowNumber = null;
        shortVideoUserInfoActivity.tvLikeNumber = null;
        shortVideoUserInfoActivity.tvBtnWorks = null;
        shortVideoUserInfoActivity.tvBtnLike = null;
        shortVideoUserInfoActivity.rvWorks = null;
        shortVideoUserInfoActivity.relativeLayout = null;
        shortVideoUserInfoActivity.tvFollowStatus = null;
        this.viewTvBtnWorks.setOnClickListener(null);
        this.viewTvBtnWorks = null;
        this.viewTvBtnLikes.setOnClickListener(null);
        this.viewTvBtnLikes = null;
        this.viewTvFollowStatus.setOnClickListener(null);
        this.viewTvFollowStatus = null;
    }
}
