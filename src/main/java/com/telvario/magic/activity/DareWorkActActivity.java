/*
 * Shows one challenge's detail screen: a header with cover, avatar, title, summary and three
 * counts, and a horizontal row of its videos sorted as hottest or latest. initViews attaches a
 * DareWorkActPresenter and asks it for the header and the hottest list by actId, and the presenter
 * answers through setActInfo and setVideoList. The two tab buttons request a list again. Each
 * request shows a loading dialog, and the presenter callbacks hide it. The presenter is detached
 * in onDestroy.
 */
package com.telvario.magic.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.telvario.magic.bean.BabyBuyDetailBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.presenter.DareWorkActPresenter;
import com.telvario.magic.tv.R;

import app.api.DecimalUtil;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered at the "/dare_work/detail" route, which DareWorkActivity builds with an "actID"
 * string that the generated injector copies into actId.
 */
@Route(path = "/dare_work/detail")
public class DareWorkActActivity
    extends BaseActivity
    implements
    DareWorkActPresenter.IDareWorkActlView {

    @BindView(R.id.tv_btn_latest) public TextView tvBtnLatest;
    @BindView(R.id.tv_btn_hottest) public TextView tvBtnHottest;
    @BindView(R.id.riv_cover) public ImageView rivCover;
    @BindView(R.id.riv_avatar) public ImageView rivAvatar;
    @BindView(R.id.tv_act_title) public TextView tvActTitle;
    @BindView(R.id.tv_act_desc) public TextView tvActDesc;
    @BindView(R.id.list_videos) public RecyclerView rvVideos;
    @BindView(R.id.tv_play_number)
    public TextView tvPlayNumber;
    @BindView(R.id.tv_works_number)
    public TextView tv_works_number;
    @BindView(R.id.tv_follow_number)
    public TextView tv_follow_number;
    /**
     * Challenge id sent with every presenter request; it stays null if the launching intent
     * carries no "actID" extra.
     */
    @Autowired public String actId;

    public DareWorkActPresenter presenter;
    public CommonAdapter<VideoBean> videoAdapter;
    @BindView(R.id.fl_full)
    public RelativeLayout relativeLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dare_work_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new DareWorkActPresenter();
        presenter.attachView(this);
        // Two requests go out but only one loading dialog is shown; whichever of setActInfo or
        // setVideoList arrives first hides it.
        showLoadingDialog();
        presenter.getActInfo(actId);
        presenter.getHottest(actId);
        // Focus is posted with a 100 ms delay rather than requested directly, and goes to the
        // hottest tab to match the list requested just above.
        tvBtnHottest.postDelayed(tvBtnHottest::requestFocus, 100L);
    }

    // Counts of 10000 and above are shown in units of ten thousand
    public String formatCount(int count) {
        // For example 25000 is divided as the string "25000" by "10000", giving 2.5, which
        // formatTwoDecimals renders before the " 万" suffix; 9999 is returned as "9999".
        if (count >= 10000) {
            String countStr = String.valueOf(count);
            return DecimalUtil.formatTwoDecimals(Double.valueOf(DecimalUtil.divide(countStr, "10000"))) + " 万";
        }
        return String.valueOf(count);
    }

    /**
     * Bound by DareWorkActActivity_ViewBinding; the reply comes back through setVideoList, which
     * recolors the tabs and hides the dialog shown here.
     */
    @OnClick(R.id.tv_btn_hottest)
    public void getHottest() {
        showLoadingDialog();
        presenter.getHottest(actId);
    }

    @OnClick(R.id.tv_btn_latest)
    public void getLatest() {
        showLoadingDialog();
        presenter.getLatest(actId);
    }

    @Override
    public void setActInfo(BabyBuyDetailBean actDetail) {
        hideLoadingDialog();
        ImageLoader.loadUrlWithFallback(Glide.with(this), rivCover,
                actDetail.getExampleIconUrl());
        ImageLoader.loadUrl(Glide.with(this), rivAvatar,
                actDetail.getHeadIconUrl());
        tvActTitle.setText(actDetail.getName());
        tvActDesc.setText(actDetail.getSummary());
        tvPlayNumber.setText(String.valueOf(formatCount(actDetail.getPlayNums())));
        tv_follow_number.setText(String.valueOf(formatCount(actDetail.getParticipantNums())));
        tv_works_number.setText(String.valueOf(formatCount(actDetail.getVideoNums())));
    }

    @Override
    public void setVideoList(int actionType, List<VideoBean> list) {
        hideLoadingDialog();
        // actionType 1 marks the hottest tab yellow and the latest tab white; any other value does
        // the reverse.
        if (actionType == 1) {
            tvBtnHottest.setTextColor(Color.parseColor("#FDD000"));
            tvBtnLatest.setTextColor(ContextCompat
                    .getColor(getApplicationContext(), R.color.white));
        } else {
            tvBtnLatest.setTextColor(Color.parseColor("#FDD000"));
            tvBtnHottest.setTextColor(ContextCompat
                    .getColor(getApplicationContext(), R.color.white));
        }
        // The adapter, its horizontal layout manager and its click listener are built on the first
        // call only; later calls, such as switching tabs, reuse it and just swap the data.
        if (videoAdapter == null) {
            videoAdapter = new CommonAdapter<VideoBean>(
                    this, R.layout.item_shortvideo_layout, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, VideoBean videoBean,
                        int i) {
                    ImageView ivCover = (ImageView) holder.getView(R.id.iv_bg);
                    ImageLoader.loadUrlWithPlaceholder(Glide.with(DareWorkActActivity.this), ivCover, videoBean.getResourceUrl(),
                            R.mipmap.default_chang);
                    holder.setText(R.id.tv_title, videoBean.getDescribe());
                    holder.setText(R.id.tv_nick, videoBean.getUserName());
                    holder.setText(R.id.tv_like_num, "" + videoBean.getLikes());
                    ImageLoader.loadUrl(Glide.with(DareWorkActActivity.this), (ImageView) holder.getView(R.id.iv_avatar),
                            videoBean.getUserIcon());
                    ImageView likeImageView = (ImageView) holder.getView(R.id.iv_like);
                    likeImageView.setImageResource(videoBean.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel :
                            R.mipmap.ic_mall_play_like_un_sel);
                    // The listener is set again on every bind, so a recycled view scales and
                    // scrolls using its current holder.
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                // A focused tile grows to 1.1× and is scrolled to the centre of
                                // the RecyclerView holding it; losing focus shrinks it back to 1×.
                                ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                            } else {
                                ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                            }
                        }
                    });
                }
            };
            rvVideos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvVideos.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    // The whole current list is serialized, not just the clicked video, so the
                    // player receives every video in the row together with the clicked position.
                    String json = JSON.toJSONString(videoAdapter.getDatas());
                    ShortVideoPlayActivity.launch(DareWorkActActivity.this, json, position, false);
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        // Clearing and refilling the adapter's own list keeps the same list instance, then
        // notifyDataSetChanged redraws every tile; an empty reply leaves an empty row.
        videoAdapter.getDatas().clear();
        videoAdapter.getDatas().addAll(list);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
    }

    @Override
    public void loadMore(Object data) {
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that initViews attached.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
