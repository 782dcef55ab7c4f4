/*
 * Shows a short-video user's profile: avatar, name, signature, id and counts, a follow button, and
 * a horizontal list that switches between the user's works and liked videos. A
 * ShortVideoUserInfoPresenter is attached in initViews and detached in onDestroy. The activity
 * asks it for data, and it answers through the view callbacks setUserInfo, setWorkList and
 * refresh. Each request shows the loading dialog first, and each of those callbacks hides it. The
 * target user comes from the userId extra, which is set by start or injected by ARouter for the
 * route path.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.cicada.player.utils.Logger;
import com.telvario.magic.App;
import com.telvario.magic.bean.BabyBean;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.presenter.ShortVideoUserInfoPresenter;
import com.telvario.magic.tv.R;

import app.model.NamedIndex;
import app.util.ImageLoader;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/short_video/user_info")
public class ShortVideoUserInfoActivity extends BaseActivity implements ShortVideoUserInfoPresenter.IShortVideoUserInfoView {
    public ShortVideoUserInfoPresenter presenter;
    @Autowired
    public boolean self;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.fl_full)
    public RelativeLayout relativeLayout;
    @BindView(R.id.list_items)
    public RecyclerView rvWorks;
    @BindView(R.id.tv_btn_likes)
    public TextView tvBtnLike;
    @BindView(R.id.tv_btn_works)
    public TextView tvBtnWorks;
    @BindView(R.id.tv_fans_number)
    public TextView tvFansNumber;
    @BindView(R.id.tv_follow_number)
    public TextView tvFollowNumber;
    @BindView(R.id.tv_follow_status)
    public TextView tvFollowStatus;
    @BindView(R.id.tv_like_number)
    public TextView tvLikeNumber;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;
    @BindView(R.id.iv_user_id)
    public TextView tvUserId;
    /**
     * The id of the profile being shown; every presenter request in this class passes it.
     */
    @Autowired
    public String userId;
    /**
     * Created on the first setWorkList and reused afterwards, so the works and likes lists share
     * one adapter whose data is swapped.
     */
    public CommonAdapter<VideoBean> workAdapter;

    public static void start(Context context, String str) {
        context.startActivity(new Intent(context, ShortVideoUserInfoActivity.class).putExtra("userId", str));
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        ShortVideoUserInfoPresenter shortVideoUserInfoPresenter = new ShortVideoUserInfoPresenter();
        this.presenter = shortVideoUserInfoPresenter;
        shortVideoUserInfoPresenter.attachView(this);
        // Build.SUPPORTED_ABIS exists from API 21. The player's console log is switched off unless
        // the device's primary ABI is x86.
        if (Build.VERSION.SDK_INT >= 21) {
            String[] strArr = Build.SUPPORTED_ABIS;
            if (!"x86".equals(strArr[0])) {
                Logger.getInstance(getBaseContext()).enableConsoleLog(false);
            }
        }
        LoginBean loginBean = App.getInstance().getLoginBean();
        // The follow button shows only to a logged-in user with a non-empty id who is viewing
        // someone else. It stays hidden on one's own profile and when no one is logged in.
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getUserId()) && this.userId.equals(loginBean.getUserId())) {
            this.tvFollowStatus.setVisibility(View.GONE);
        } else if (loginBean != null && !TextUtils.isEmpty(loginBean.getUserId())) {
            this.tvFollowStatus.setVisibility(View.VISIBLE);
        } else {
            this.tvFollowStatus.setVisibility(View.GONE);
        }
        showLoadingDialog();
        // Loading starts after 100 ms from the works tab: the tab takes focus and gets the
        // selected colour, the likes tab is reset to white, and then the first request goes out.
        this.tvBtnWorks.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShortVideoUserInfoActivity.this.tvBtnWorks.requestFocus();
                ShortVideoUserInfoActivity shortVideoUserInfoActivity = ShortVideoUserInfoActivity.this;
                shortVideoUserInfoActivity.tvBtnWorks.setTextColor(ContextCompat.getColor(shortVideoUserInfoActivity, R.color.common_sel_yellow));
                ShortVideoUserInfoActivity shortVideoUserInfoActivity2 = ShortVideoUserInfoActivity.this;
                shortVideoUserInfoActivity2.tvBtnLike.setTextColor(ContextCompat.getColor(shortVideoUserInfoActivity2, R.color.white));
                ShortVideoUserInfoActivity.this.presenter.getData(ShortVideoUserInfoActivity.this.userId);
            }
        }, 100L);
        // Gaining focus scales the follow button up to 1.1x, and losing focus scales it back to
        // 1.0x.
        this.tvFollowStatus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);
                } else {
                    ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViews.
        this.presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadMore(Object obj) {
    }

    @Override
    public void other(Object... objArr) {
    }

    @Override
    public void refresh(Object obj) {
        // Only hides the loading dialog; it fills no views.
        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_videos_userinfo;
    }

    @OnClick({R.id.tv_follow_status})
    public void followOrCancel() {
        showLoadingDialog();
        this.presenter.followOption(this.userId, 0, -1);
    }

    @Override
    public void setUserInfo(BabyBean babyBean) {
        hideLoadingDialog();
        ImageLoader.loadUrl(Glide.with(this), this.ivAvatar, babyBean.getUserIcon());
        this.tvName.setText(babyBean.getUserName());
        this.tvSignature.setText(babyBean.getSign());
        this.tvUserId.setText(babyBean.getMagId());
        // The counts are numbers, so String.valueOf is needed, because passing an int to setText
        // would be taken as a string resource id.
        this.tvFansNumber.setText(String.valueOf(babyBean.getFunsCount()));
        this.tvFollowNumber.setText(String.valueOf(babyBean.getFollCount()));
        this.tvLikeNumber.setText(String.valueOf(babyBean.getLikeCount()));
        if (this.tvUserId.getText().toString().equals(babyBean.getMagId())) {
            EventBus.getDefault().post(new NamedIndex(babyBean.getUserId(), babyBean.getFollowStatus()));
        }
        // A follow status of 1 selects the first label; any other value shows the second.
        this.tvFollowStatus.setText(babyBean.getFollowStatus() == 1 ? "已关注" : "关注");
    }

    @Override
    public void setWorkList(List<VideoBean> list) {
        hideLoadingDialog();
        // The adapter, layout manager and click listener are set up only on the first call.
        if (this.workAdapter == null) {
            this.workAdapter = new CommonAdapter<VideoBean>(this, R.layout.item_shortvideo_layout, new ArrayList()) {
                @Override
                public void convert(ViewHolder holder, VideoBean videoBean, int position) {
                    ImageLoader.loadUrlWithPlaceholder(Glide.with(ShortVideoUserInfoActivity.this), (ImageView) holder.getView(R.id.iv_bg), videoBean.getResourceUrl(), R.mipmap.default_chang);
                    holder.setText(R.id.tv_title, videoBean.getDescribe());
                    holder.setText(R.id.tv_nick, videoBean.getUserName());
                    // Concatenating with "" turns the like count into text, for the same reason as
                    // the counts in setUserInfo.
                    holder.setText(R.id.tv_like_num, "" + videoBean.getLikes());
                    ImageLoader.loadUrl(Glide.with(ShortVideoUserInfoActivity.this), (ImageView) holder.getView(R.id.iv_avatar), videoBean.getUserIcon());
                    ((ImageView) holder.getView(R.id.iv_like)).setImageResource(videoBean.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                }
            };
            this.rvWorks.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.rvWorks.setAdapter(this.workAdapter);
            this.workAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    ShortVideoUserInfoActivity shortVideoUserInfoActivity = ShortVideoUserInfoActivity.this;
                    // The whole current list goes to the player as JSON together with the clicked
                    // position, so the player receives every item, not only the clicked one.
                    ShortVideoPlayActivity.launch(shortVideoUserInfoActivity, JSON.toJSONString(ShortVideoUserInfoActivity.this.workAdapter.getDatas()), position, false);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });
        }
        // The adapter's own backing list is cleared and refilled in place rather than replaced. An
        // empty result therefore leaves the list empty on screen.
        this.workAdapter.getDatas().clear();
        this.workAdapter.getDatas().addAll(list);
        this.workAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_btn_works})
    public void getWorks() {
        showLoadingDialog();
        // Tab colours mark the selected list: yellow for the active tab and white for the other.
        // like() does the mirror image.
        this.tvBtnWorks.setTextColor(ContextCompat.getColor(this, R.color.common_sel_yellow));
        this.tvBtnLike.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.presenter.getWorks(this.userId);
    }

    @OnClick({R.id.tv_btn_likes})
    public void like() {
        showLoadingDialog();
        this.tvBtnLike.setTextColor(ContextCompat.getColor(this, R.color.common_sel_yellow));
        this.tvBtnWorks.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.presenter.getLikes(this.userId);
    }
}
