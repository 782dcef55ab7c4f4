/*
 * Builds the challenge home screen from presenter callbacks: a row of programs with follow
 * buttons, a row of new challenges, a row of hot videos, and a paged row of all challenges.
 * initViews attaches a DareWorkPresenter and starts getData and the first getDareWorkTotalPage
 * request. Paged ChallengeBean results are handled in refresh, and other flips one program's
 * follow status through toggleFollow. pageNum, pageSize and focusPosition are shared by three
 * parts: the focus listener that asks for the next page, loadNextPage, and refresh, which adds the
 * page and puts focus back on the item that triggered it.
 */
package com.telvario.magic.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.App;
import com.telvario.magic.bean.ChallengeBean;
import com.telvario.magic.bean.ChallengeItemBean;
import com.telvario.magic.bean.ChallengeListBean;
import com.telvario.magic.presenter.DareWorkPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.tv.adapter.ChallengeAdapter;
import app.ui.adapter.BaseListAdapter;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.MainThreadHandler;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public class DareWorkActivity
        extends BaseActivity
        implements
        DareWorkPresenter.IShortVideoDareWorkView {


    @BindView(R.id.list_programs)
    public LimitHVRecyclerView rvPrograms;
    @BindView(R.id.list_new_dare_works)
    public LimitHVRecyclerView rvNewDareWorks;
    @BindView(R.id.list_videos)
    public LimitHVRecyclerView listVideoList;
    /**
     * Paged challenge row; its canLoadMore flag gates the next-page request and is reset from the
     * size of each page.
     */
    @BindView(R.id.list_items)
    public TurnNextRecyclerView list_items;
    public DareWorkPresenter presenter;
    public CommonAdapter<ChallengeListBean.ProgramItemBean> programAdapter;
    public CommonAdapter<ChallengeListBean.HotListBean> hotVideoAdapter;
    /**
     * Adapter for the new-challenges row, created with the first list passed to setNewChallenges.
     */
    public ChallengeAdapter newChallengesAdapter;
    public BaseListAdapter<ChallengeItemBean> challengeAdapter;
    @BindView(R.id.tv_challenge_tip)
    public TextView tv_challenge_tip;
    /**
     * Adapter position whose focus requested the current page; refresh focuses it again after a
     * later page is added. It is null until the first such request.
     */
    public Integer focusPosition;
    /**
     * 1-based page to request; the focus listener sets it before a request, and refresh overwrites
     * it with the page number the reply reports.
     */
    public int pageNum = 1;
    /**
     * Page size sent with each request; a reply shorter than this ends paging.
     */
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_videos_dareworks;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new DareWorkPresenter();
        presenter.attachView(this);
        // Only the programs row gets its layout manager here; the other rows get theirs when their
        // adapters are first built.
        rvPrograms.setLayoutManager(new LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false));
        // Item animations are turned off for the paged row.
        list_items.setItemAnimator(null);
        showLoadingDialog();
        presenter.getData();
        presenter.getDareWorkTotalPage(pageNum, pageSize);
    }


    @Override
    public void setPrograms(List<ChallengeListBean.ProgramItemBean> data) {
        tv_challenge_tip.setVisibility(View.VISIBLE);
        // The adapter is built once with an empty list that is filled below, so each later call
        // replaces the programs shown.
        if (programAdapter == null) {

            programAdapter = new CommonAdapter<ChallengeListBean.ProgramItemBean>(
                    this, R.layout.item_darework_programs, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, ChallengeListBean.ProgramItemBean programItemBean,
                                    final int position) {
                    ImageView programIcon = (ImageView) holder.getView(R.id.riv_banner_pic);
                    ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(DareWorkActivity.this), programIcon,
                            programItemBean.getIconResourceUrl());
                    int margin = DensityUtil.dpToPx(5f);
                    int screenHeight = App.screenHeight;
                    // Tiles are sized from the screen height so five fit with their margins: with
                    // 5 dp = 10 px, 20 dp = 40 px and a height of 1080, width is (1080 − 100 − 40)
                    // / 5 = 188 and height 11 × 188 / 6 = 344 after integer division.
                    int bgWidth = (screenHeight - 10 * margin - DensityUtil.dpToPx(20f)) / 5;
                    int bgHeight = 11 * bgWidth / 6;
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(bgWidth, bgHeight);
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                    holder.getConvertView().setLayoutParams(layoutParams);
                    holder.setText(R.id.tv_title, programItemBean.getName());
                    TextView followTextView = (TextView) holder.getView(R.id.tv_follow_status);
                    // Status 1 shows the followed label in orange on the follow background; any
                    // other status shows the plain label in white on the unfollow background.
                    if (programItemBean.getStatus() == 1) {
                        followTextView.setText("已关注");
                        followTextView.setTextColor(Color.parseColor("#FF5500"));
                        followTextView.setBackgroundResource(R.drawable.shape_darework_follow_bg);
                    } else {
                        followTextView.setText("关注");
                        followTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        followTextView.setBackgroundResource(R.drawable.shape_darework_unfollow_bg);
                    }
                    followTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                            } else {
                                ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                            }
                        }
                    });
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The program page opens only when checkLoginOrNavigate returns true,
                            // and it carries the program id as "programId".
                            if (LoginChecker.getInstance().checkLoginOrNavigate(DareWorkActivity.this)) {
                                ARouter.getInstance().build("/dare_work/program")
                                        .withString("programId", programItemBean.getId()).navigation();
                            }
                        }
                    });
                    holder.getView(R.id.tv_follow_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (LoginChecker.getInstance().checkLoginOrNavigate(DareWorkActivity.this)) {
                                // Requests the opposite of the current status (1 becomes 0,
                                // anything else becomes 1) and passes the bound position. other
                                // expects that position as its first argument and flips the local
                                // status through toggleFollow, so the label changes only when
                                // other is called.
                                presenter.followOption(
                                        programItemBean.getId(),
                                        programItemBean.getStatus() == 1 ? 0 : 1, position);
                            }
                        }
                    });


                }
            };
            rvPrograms.setAdapter(programAdapter);
            rvPrograms.setCanOutHorizontal(false);

        }


        // Refills the adapter's list in place so repeated calls show only the latest programs.
        programAdapter.getDatas().clear();
        programAdapter.getDatas().addAll(data);
        programAdapter.notifyDataSetChanged();
        rvPrograms.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus goes to the first program after 100 ms; findViewByPosition returns null
                // when that item has no view yet, and the request is then skipped.
                View view = rvPrograms.getLayoutManager().findViewByPosition(0);
                if (view != null) {
                    view.requestFocus();
                }

            }
        }, 100L);
    }


    @Override
    public void setNewChallenges(List<ChallengeItemBean> data) {
        tv_challenge_tip.setVisibility(View.VISIBLE);
        // The list from the first call becomes the adapter's data; later calls only show the tip
        // and leave the row as it was.
        if (newChallengesAdapter == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    this,
                    RecyclerView.HORIZONTAL,
                    false);

            rvNewDareWorks.setLayoutManager(layoutManager);
            newChallengesAdapter = new ChallengeAdapter(this, data);
            rvNewDareWorks.setAdapter(newChallengesAdapter);
            rvNewDareWorks.setCanOutHorizontal(false);
            newChallengesAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    ChallengeItemBean challenge = newChallengesAdapter.getDatas().get(position);
                    // Opens the detail screen under the "actID" key, which is the extra
                    // DareWorkActActivity's injector reads into actId.
                    ARouter.getInstance().build("/dare_work/detail")
                            .withString("actID", challenge.getActId()).navigation();
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }


    @Override
    public void setHotVideos(ChallengeListBean.HotChallengeBean data) {
        List<ChallengeListBean.HotListBean> hotVideos = new ArrayList<>();
        // Flattens the nested lists into one row in group order: two groups holding 3 and 2 videos
        // give 5 tiles.
        for (ChallengeListBean.HotChallengeItemBean hotChallengeBean : data.getList()) {
            hotVideos.addAll(hotChallengeBean.getList());
        }
        // Only the first call builds the adapter, backed by that call's flattened list.
        if (hotVideoAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            hotVideoAdapter = new CommonAdapter<ChallengeListBean.HotListBean>(
                    this, R.layout.item_shortvideo_layout, hotVideos) {
                @Override
                public void convert(ViewHolder holder, ChallengeListBean.HotListBean videoBean, int i) {
                    ImageView ivCover = (ImageView) holder.getView(R.id.iv_bg);
                    ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(DareWorkActivity.this), ivCover, videoBean.getResourceUrl(),
                            R.mipmap.default_chang);
                    // The shared video tile layout is reused, but hot videos hide its avatar.
                    holder.getView(R.id.iv_avatar).setVisibility(View.INVISIBLE);
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                            } else {
                                ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                            }
                        }
                    });
                }
            };
            listVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            listVideoList.setAdapter(hotVideoAdapter);
            listVideoList.setCanOutHorizontal(false);
            // Nested scrolling and item animations are turned off for this row.
            listVideoList.setNestedScrollingEnabled(false);
            listVideoList.setItemAnimator(null);
        }
    }


    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        // Only ChallengeBean payloads are handled; anything else just hides the dialog.
        if (data instanceof ChallengeBean) {
            ChallengeBean challengeBean = (ChallengeBean) data;
            List<ChallengeItemBean> dynamicList = challengeBean.getList();
            // pageNum still holds the requested page here, so a first-page request rebuilds the
            // adapter and its listeners even if one already exists.
            if (challengeAdapter == null || pageNum == 1) {
                // An empty first page shows the empty view and returns before a new adapter is
                // built or any data is added.
                if (dynamicList.isEmpty()) {
                    showEmptyView("暂时没有挑战哦");
                    return;
                }


                challengeAdapter = new BaseListAdapter<ChallengeItemBean>(
                        this,
                        R.layout.item_darework_new_challenges,
                        new ArrayList<>()) {

                    @Override
                    public void convert(ViewHolder holder, final ChallengeItemBean dynamic,
                                        final int position) {

                        ImageView coverView = (ImageView) holder.getView(R.id.riv_pic);
                        ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(DareWorkActivity.this),
                                coverView,
                                dynamic.getLeftCoverUrl(),
                                R.mipmap.default_chang);
                        TextView nameView = (TextView) holder.getView(R.id.tv_program_desc);
                        nameView.setText(dynamic.getName());
                        int margin = DensityUtil.dpToPx(5f);
                        int screenHeight = App.screenHeight;

                        // Four tiles fit the height with their margins: with 5 dp = 10 px, 20 dp =
                        // 40 px and a height of 1080, width is (1080 − 80 − 40) / 4 = 240 and
                        // height 16 × 240 / 21 = 182 after integer division.
                        int bgWidth = (screenHeight - margin * 4 * 2 - DensityUtil.dpToPx(20f)) / 4;
                        int bgHeight = 16 * bgWidth / 21;
                        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(bgWidth, bgHeight);
                        layoutParams.leftMargin = margin;
                        layoutParams.rightMargin = margin;

                        holder.getConvertView().setLayoutParams(layoutParams);
                        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    // Near the end of the list: request the page after the focused item's page
                                    if (position >= getDatas().size() - 3 && list_items.canLoadMore()) {
                                        focusPosition = position;
                                        // position / pageSize is the zero-based page holding the
                                        // item, so adding 1 makes it 1-based and another 1 picks
                                        // the page after it: with pageSize 20, position 18 gives 1
                                        // + 0 + 1 = 2 and position 38 gives 3.
                                        pageNum = 1 + (position / pageSize) + 1;
                                        // Loading more is switched off before the request so
                                        // further focus changes near the end send no duplicate
                                        // requests; refresh enables it again based on the page
                                        // size.
                                        list_items.setCanLoadMore(false);
                                        loadNextPage();
                                    }
                                    ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                                } else {
                                    ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                                }
                            }
                        });
                    }

                };


                challengeAdapter
                        .setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                                final ChallengeItemBean challenge = challengeAdapter.getDatas().get(position);
                                ARouter.getInstance().build("/dare_work/detail")
                                        .withString("actID", challenge.getActId()).navigation();
                            }

                            @Override
                            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }

                        });
                list_items.setAdapter(challengeAdapter);
                list_items.setLayoutManager(new LinearLayoutManager(
                        this,
                        RecyclerView.HORIZONTAL,
                        false));


            }
            int arraySize = challengeAdapter.getDatas().size();
            // The reply's page number replaces the requested one and decides the updateData call:
            // page 1 passes true, later pages pass false.
            pageNum = challengeBean.getPageNum();
            if (pageNum == 1) {
                challengeAdapter.updateData(dynamicList, true);
            } else {
                challengeAdapter.updateData(dynamicList, false);
            }
            // Only a full page keeps loading enabled; for example, a reply of 12 items with
            // pageSize 20 stops further requests.
            list_items.setCanLoadMore(dynamicList.size() >= pageSize);
            if(pageNum > 1){
                // After a later page arrives, focus returns to focusPosition 100 ms later. An item
                // with no view, or a null focusPosition, throws inside the try block, and the
                // exception is ignored.
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            list_items.getLayoutManager().findViewByPosition(focusPosition).requestFocus();
                        } catch (Exception e) {

                        }
                    }
                }, 100L);
            }
        }


    }

    /**
     * Requests the page that the focus listener stored in pageNum.
     */
    public final void loadNextPage() {
        presenter.getDareWorkTotalPage(pageNum, pageSize);
    }

    @Override
    public void loadMore(Object args) {
    }

    /**
     * Flips the stored status between 1 and 0 and rebinds only that item, passing the bean as the
     * change payload.
     */
    public final void toggleFollow(int position) {
        ChallengeListBean.ProgramItemBean programItemBean = programAdapter.getDatas().get(position);
        programItemBean.setStatus(programItemBean.getStatus() == 1 ? 0 : 1);
        programAdapter.notifyItemChanged(position, programItemBean);
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        // args[0] must be the Integer position of the program whose follow state changed; any
        // other type throws ClassCastException.
        Integer p = (Integer) args[0];
        toggleFollow(p);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that initViews attached.
        presenter.detachView();
    }
}
