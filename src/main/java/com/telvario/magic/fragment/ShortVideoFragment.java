/*
 * Shows a TV home page of short-video content as horizontal rows inside one vertical scroll view:
 * banners, a latest-works row, challenges, recommended videos and short videos. initViewAndData
 * attaches a ShortVideoPresenter, wires the scroll, focus and D-pad handlers, and sends five
 * presenter requests. The results come back through the IShortVideoView callbacks other, refresh,
 * setRecommendVideo, setChallengeList and setLatestMPList. Each callback fills only its own row,
 * and each schedules a delayed pass that loads visible images. While the page is scrolling,
 * settleHandler and scrollHandler share lastScrollY and idleCount to pause Glide requests, and
 * they resume them once the scroll position stops changing.
 */
package com.telvario.magic.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.DareWorkActivity;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.activity.ShortVideoPlayActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.presenter.ShortVideoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.BorderScrollView;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.api.VipTasks;
import app.callback.Dispatcher;
import app.dialog.CodeDialog;
import app.fragment.LazyLoadFragment;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.MainThreadHandler;
import app.util.PrefsUtil;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

/**
 * Implements IShortVideoView so the presenter can deliver each row's list. Every row except the
 * banners builds its adapter once and appends to it on later deliveries.
 */
public class ShortVideoFragment extends LazyLoadFragment implements ShortVideoPresenter.IShortVideoView {

    /**
     * The row filled by setLatestMPList. Its first item is also where focus goes when UP is
     * pressed on rl_top.
     */
    @BindView(R.id.rv_zuixinmengpai)
    public LimitHVRecyclerView rvBabyShows;
    @BindView(R.id.rv_challenges)
    public LimitHVRecyclerView rvChallenges;
    @BindView(R.id.rv_recommends)
    public LimitHVRecyclerView rvRecommends;
    /**
     * Filled by refresh. Pressing UP on any of its items sends focus to tvRecommends.
     */
    @BindView(R.id.rv_shortvideos)
    public LimitHVRecyclerView rv_shortvideos;
    /**
     * Filled by other. A fresh BannerAdapter replaces the old one on every delivery.
     */
    @BindView(R.id.rv_banner_list)
    public LimitHVRecyclerView rv_banner_list;

    @BindView(R.id.tv_btn_challenges)
    public TextView tvChallenges;
    /**
     * Focus target for UP on a short-video item and for DOWN on a banner item. It also shares the
     * DOWN key listener that nudges the scroll view.
     */
    @BindView(R.id.tv_btn_short_video_recommends)
    public TextView tvRecommends;
    @BindView(R.id.tv_btn_mine)
    public TextView tvBtnMine;
    @BindView(R.id.tv_recommends)
    public TextView tv_recommends;
    /**
     * Starts hidden in initViewAndData. It is shown only when BorderScrollView reports the bottom
     * and hidden again when it reports the top.
     */
    @BindView(R.id.ll_back_to_top)
    public LinearLayout llBackTop;
    @BindView(R.id.ll_rv_container)
    public LinearLayout llRvContainer;
    /**
     * Hidden together with rvBabyShows when setLatestMPList receives an empty list.
     */
    @BindView(R.id.tv_mp_tip)
    public TextView tvMpTip;
    /**
     * Hidden together with rvChallenges when setChallengeList receives an empty list.
     */
    @BindView(R.id.tv_challenge_tip)
    public TextView tvChallengeTip;
    @BindView(com.aliyun.player.R.id.scrollView)
    public BorderScrollView scrollView;
    @BindView(R.id.fl_full)
    public RelativeLayout relativeLayout;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    /**
     * Created and attached in initViewAndData and detached in onDestroy. Any callback that arrives
     * between those two calls updates this fragment's views.
     */
    public ShortVideoPresenter presenter;
    /**
     * The four row adapters stay null until their first delivery. The null check in each callback
     * is what makes later deliveries append instead of rebuild.
     */
    public CommonAdapter<VideoBean> babyShowAdapter;
    public CommonAdapter<UniversalBean> challengeAdapter;
    public CommonAdapter<VideoBean> recommendAdapter;
    public CommonAdapter<VideoBean> shortVideoAdapter;
    public boolean initialLoad = true;
    /**
     * Set to true by isAutoLoad and by a click on rl_top. Nothing in this class sets it back to
     * false, so isAutoLoad scrolls to the top and returns true at most once.
     */
    public boolean atTop = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_videos;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        // The view is attached before any request is issued, so the presenter has this fragment to
        // report results to.
        presenter = new ShortVideoPresenter();
        presenter.attachView(this);
        llBackTop.setVisibility(View.GONE);

        // Every scroll change passes the new y offset as a message's what value. settleHandler
        // then starts the check for whether scrolling has stopped.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                settleHandler.sendEmptyMessage(y);
            }
        });

        scrollView.setOnBorderListener(new BorderScrollView.OnBorderListener() {
            @Override
            public void onScrollToBottom() {
                llBackTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToTop() {
                llBackTop.setVisibility(View.GONE);
            }
        });


        // Scales rl_top between 1.0 and 1.1 as it gains or loses focus, matching the zoom used on
        // row items.
        rl_top.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);//缩放动画
                } else {
                    ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                }
            }
        });

        // Handles UP on rl_top. If rvBabyShows has its first item laid out, the handler scrolls
        // that row to position 0, consumes the key, and moves focus to that item after 100 ms.
        // Otherwise it returns false and default focus search decides.
        rl_top.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isRequest = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:  // 上方向键
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // 上方向键按下事件处理
                            if (rvBabyShows != null && rvBabyShows.getLayoutManager() != null) {
                                // findViewByPosition returns null when position 0 is not currently
                                // laid out. In that case the event is left unconsumed.
                                View firstView = rvBabyShows.getLayoutManager().findViewByPosition(0);
                                if (firstView != null) {
                                    // 确保第一个子View存在
                                    rvBabyShows.getLayoutManager().scrollToPosition(0);
                                    // 延迟请求焦点
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skips the request when the first item already holds
                                            // focus, so a repeated UP press causes no extra focus
                                            // change.
                                            if (!firstView.hasFocus()) {
                                                firstView.requestFocus();
                                            }
                                        }
                                    }, 100);
                                    isRequest = true;
                                }
                            }
                        }
                        break;
                }

                return isRequest;
            }
        });

        // The five requests are sent one after another without waiting. Each row fills whenever
        // its own result arrives through the matching view callback.
        presenter.getBannerList();
        presenter.getBabyShowVideoList(1, 20);
        presenter.getRecommendShortVideos();

        presenter.getChallenges();
        presenter.getLatestMPList();

        // Shared by the three top buttons. On ACTION_DOWN of DOWN it scrolls the page to a 5 dp
        // offset. It still returns false so the normal focus move also happens.
        View.OnKeyListener onKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            scrollView.scrollTo(0, DensityUtil.dpToPx(5));
                        }
                        break;
                }
                return false;
            }
        };
        tvBtnMine.setOnKeyListener(onKeyListener);
        tvChallenges.setOnKeyListener(onKeyListener);
        tvRecommends.setOnKeyListener(onKeyListener);
    }

    /**
     * The first call that finds atTop false and a bound scrollView scrolls to the top, sets atTop
     * and returns true. Every later call returns false.
     */
    @Override
    public boolean isAutoLoad() {
        if (!atTop && scrollView != null) {
            scrollView.fullScroll(View.FOCUS_UP);
            atTop = true;
            return true;
        }

        return false;
    }

    @Override
    public void loadMore(Object object) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter stops holding this view once the fragment
        // is destroyed.
        presenter.detachView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Receives the banner list in objects[0]. If that argument is not a List, the only effect is
     * hiding the loading dialog. Unlike the other rows, this replaces the layout manager and
     * adapter on every call instead of appending.
     */
    @Override
    public void other(Object... objects) {
        hideLoadingDialog();
        if (objects[0] instanceof List) {
            List<UniversalBean> recordBeans = (List<UniversalBean>) objects[0];
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_banner_list.setLayoutManager(linearLayoutManager);
            // The list size is passed as columnCount. BannerAdapter caps any value above 1 at 2,
            // so one banner spans the row and two or more share it in half-width slots.
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), recordBeans, recordBeans.size());
            rv_banner_list.setAdapter(bannerAdapter);
            rv_banner_list.setCanOutHorizontal(false);
            // After 200 ms, sets ready and loads visible images from the root view. Any exception
            // from that pass is ignored, so a late run cannot crash the page.
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    try {
                        loadVisibleImagesSafe(rv_banner_list.getRootView());
                    } catch (Exception ignored) {
                    }
                }
            }, 200);
        }
    }

    /**
     * Delivers the short-video list. Records are appended to the adapter's existing data, so
     * successive calls accumulate items rather than replace them.
     */
    @Override
    public void refresh(Object object) {
        hideLoadingDialog();
        if (object instanceof List) {
            List<VideoBean> records = (List<VideoBean>) object;
            // The adapter, layout manager and click listener are set up only on the first
            // delivery. Later calls skip straight to appending.
            if (shortVideoAdapter == null) {
                shortVideoAdapter = new CommonAdapter<VideoBean>(getContext(), R.layout.item_shortvideo_layout,
                        new ArrayList<VideoBean>()) {
                    @Override
                    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, VideoBean o, int position) {
                        // The cover image uses a placeholder while the avatar does not. The like
                        // icon switches on likeStatus, where 1 shows the selected image and any
                        // other value shows the unselected one.
                        ImageLoader.loadUrlWithPlaceholder(Glide.with(ShortVideoFragment.this), (ImageView) holder.getView(R.id.iv_bg), o.getResourceUrl(), R.mipmap.default_chang);
                        holder.setText(R.id.tv_title, o.getDescribe());
                        holder.setText(R.id.tv_nick, o.getUserName());
                        holder.setText(R.id.tv_like_num, o.getLikes() + "");
                        ImageLoader.loadUrl(Glide.with(ShortVideoFragment.this), (ImageView) holder.getView(R.id.iv_avatar), o.getUserIcon());
                        ((ImageView) holder.getView(R.id.iv_like)).setImageResource(o.getLikeStatus() == 1 ?
                                R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                        // Listeners are set again on every bind, so a recycled view always carries
                        // the handlers for its current item.
                        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (hasFocus) {
                                    // item获得焦点,进行放大
                                    RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                                    ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);//缩放动画
                                } else {
                                    ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                                }
                            }
                        });
                        holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                boolean flag = false;
                                switch (keyCode) {
                                    // UP on any short-video item moves focus to tvRecommends and
                                    // consumes the key, so default focus search never runs for it.
                                    case KeyEvent.KEYCODE_DPAD_UP:  // 上方向键
                                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                            // 上方向键按下事件处理
                                            tvRecommends.requestFocus();
                                            flag = true;
                                        }
                                        break;
                                }
                                return flag;
                            }
                        });
                    }
                };
                rv_shortvideos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv_shortvideos.setAdapter(shortVideoAdapter);
                rv_shortvideos.setCanOutHorizontal(false);
                rv_shortvideos.setNestedScrollingEnabled(false);
                rv_shortvideos.setItemAnimator(null);
                rv_shortvideos.setVisibility(View.VISIBLE);
                // A click serialises the adapter's whole list to JSON and passes it with the
                // clicked position. This row passes true as the last argument, while the recommend
                // and latest-works rows pass false.
                shortVideoAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                        ShortVideoPlayActivity.launch(getContext(),
                                JSON.toJSONString(shortVideoAdapter.getDatas()), position, true);
                    }

                    @Override
                    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
            // Records are added after the adapter exists, so even the first delivery goes through
            // the same append path as later ones.
            shortVideoAdapter.getDatas().addAll(records);
            shortVideoAdapter.notifyDataSetChanged();
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    try {
                        loadVisibleImagesSafe(rv_shortvideos.getRootView());
                    } catch (Exception ignored) {
                    }
                }
            }, 200);
        }
    }

    /**
     * Runs 200 ms after settleHandler records a new offset; msg.what holds that earlier offset. If
     * it still equals the current scrollY, scrolling has stopped: idleCount resets, Glide resumes
     * and visible images load. Otherwise Glide is paused on the first mismatch only, and idleCount
     * counts consecutive mismatches. Example: a check for y=120 while scrollY is 260 pauses Glide
     * and sets idleCount to 1. A later check for y=400 while scrollY is 400 resumes loading and
     * resets idleCount to 0.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == scrollView.getScrollY()) {//没滑动
                idleCount = 0;
                try {
                    Glide.with(ShortVideoFragment.this).resumeRequests();
                    loadVisibleImagesSafe(getView());
                } catch (Exception ignored) {
                }
            } else {
                // Pausing only when idleCount is 0 avoids calling pauseRequests again on every
                // check while scrolling continues.
                if (idleCount == 0) {
                    try {
                        Glide.with(ShortVideoFragment.this).pauseRequests();
                    } catch (Exception ignored) {
                    }
                }
                idleCount++;
            }
        }
    };
    /**
     * Drops messages whose offset equals lastScrollY, so repeated reports of the same position do
     * not schedule extra checks. Each new offset schedules exactly one delayed check in
     * scrollHandler.
     */
    public Handler settleHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (lastScrollY != msg.what) {
                lastScrollY = msg.what;
                //延迟检查滑动是否已停止
                scrollHandler.sendEmptyMessageDelayed(lastScrollY, 200);
            }
        }
    };

    /**
     * Click handler for three views. Challenges opens DareWorkActivity. Mine navigates to the
     * user-info route with the stored user id, but only when the login check returns true. rl_top
     * scrolls the page to the top and sets atTop.
     */
    @OnClick({R.id.rl_top, R.id.tv_btn_challenges, R.id.tv_btn_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_challenges:
                openPage(DareWorkActivity.class);
                break;
            case R.id.tv_btn_mine:
                if (LoginChecker.getInstance().checkLoginOrNavigate(getActivity())) {
                    ARouter.getInstance().build("/short_video/user_info")
                            .withString("userId", PrefsUtil.getUserId())
                            .navigation();
                }
                break;
            case R.id.rl_top:
                scrollView.fullScroll(View.FOCUS_UP);
                atTop = true;
                break;
        }
    }

    /**
     * Banner adapter whose item size depends on columnCount. convert changes that field, so after
     * the first bind it is either 0, 1 or 2.
     */
    public class BannerAdapter extends CommonAdapter<UniversalBean> {
        public int columnCount;

        public BannerAdapter(Context context, List<UniversalBean> records, int columnCount) {
            super(context, R.layout.item_banners, records);
            this.columnCount = columnCount;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UniversalBean bean, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.riv_banner_pic);
            int margin = DensityUtil.dpToPx(5);
            // Any count above 1 becomes 2, which keeps banners at no more than two per screen
            // width.
            if (columnCount > 1) {
                columnCount = 2;
            }
            // Fits columnCount items into the screen width after subtracting two margins per item
            // and a further 20 dp. Example: a 1920 px screen with a 10 px margin and 40 px extra
            // gives (1920 − 2×10×2 − 40) / 2 = 920 for two columns. One column gives 1920 − 20 −
            // 40 = 1860.
            int w = (App.screenWidth - columnCount * margin * 2 - DensityUtil.dpToPx(20)) / columnCount;
            // Height is width × 1080 / 1920, truncated. Example: w = 920 gives 993600 / 1920 =
            // 517.5, stored as 517.
            int h = (int) (1.0 * (w * 1080) / 1920);
            ImageLoader.loadUrlWithPlaceholderId(Glide.with(ShortVideoFragment.this), imageView, bean.customImgUrl, R.mipmap.default_chang,
                    w, h);
            // The item root is sized to exactly w×h with equal left and right margins, so each
            // slot's total width matches the division above.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(w, h);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            holder.getConvertView().setLayoutParams(layoutParams);
            final ImageView playIcon = (ImageView) holder.getView(R.id.iv_ic_play);
            // The zoom to 1.09 and the play icon appear only when more than one banner is shown. A
            // single full-width banner shows no focus change here.
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (columnCount > 1) {
                        if (hasFocus) {
                            // item获得焦点,进行放大
                            ViewAnimUtil.scaleBounce(view, 1.0f, 1.09f);//缩放动画
                            playIcon.setVisibility(View.VISIBLE);
                        } else {
                            ViewAnimUtil.scaleBounce(view, 1.09f, 1.0f);
                            playIcon.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // DOWN on a banner moves focus to tvRecommends and consumes the key, skipping the
            // default focus search.
            holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean flag = false;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_DOWN:  // 下方向键
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                // 下方向键按下事件处理
                                tvRecommends.requestFocus();
                                flag = true;
                            }
                            break;
                    }
                    return flag;
                }
            });
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that FastClickUtil reports as too fast are ignored. Only other clicks
                    // reach the routing below.
                    if (FastClickUtil.isFastClick()) {
                    } else {
                        // The checks run in order and stop at the first match. Any itemId starting
                        // with "http" opens the web view, and that includes "https".
                        if (bean.itemId != null && bean.itemId.startsWith("http")) { //打开webview
                            WebViewActivity.startByUrl(mContext, bean.itemId, bean.title, "");
                        } else if (bean.itemId != null && bean.itemId.startsWith("mjtv://") && bean.itemId.startsWith("mjtv://jykt.magic.com/app/homeSub")) {
                            // For the homeSub prefix, the tab id is the text after the last '='.
                            // Example: an itemId ending in "?id=42" passes "42". If there is no
                            // '=', lastIndexOf returns −1 and the whole itemId is passed.
                            HomeCommonTabActivity.start(mContext, bean.itemId.substring(bean.itemId.lastIndexOf("=") + 1), bean.title);
                        } else {
                            // The dialog is built for every remaining case, including those that
                            // start an activity instead. Its dispatcher does nothing.
                            CodeDialog dialog = new CodeDialog(getContext(), new Dispatcher() {
                                @Override
                                public void dispatch(Object... objs) {

                                }
                            });
                            //使用二维码弹窗方式
                            if (VipTasks.SKIP_TYPE_VIDEO_DUB.equals(bean.skipType)) {
                                dialog.showQrCode(getView(), "示例TV手机App","扫描二维码，查看详情",
                                        "https://www.download.example/app/download?router=mjtv://jykt.magic.com/videoDub/home");
                            } else if (VipTasks.SKIP_TYPE_HOT_ACTIVITY.equals(bean.skipType)) {
                                dialog.showQrCode(getView(), "示例TV手机App","扫描二维码，查看详情",
                                        "https://www.download.example/app/download?router=mjtv://jykt.magic.com/hotact/actHome");
                            } else if (bean.itemId != null && bean.itemId.startsWith("mjtv:")) {
                                dialog.showQrCode(getView(), "示例TV手机App","扫描二维码，查看详情",
                                        "https://www.download.example/app/download?router=" + Uri.encode(bean.itemId));
                            } else if (VipTasks.keyOne.equals(bean.skipType)) {
                                PlayActivity.start(getContext(), bean.itemId);
                            } else if (VipTasks.keyFive.equals(bean.skipType)) {
                                PlayActivity.start(getContext(), bean.itemId);
                            } else if (VipTasks.keySix.equals(bean.skipType)) {
                                WebViewActivity.startById(getContext(), bean.itemId);
                            } else if (VipTasks.keyNine.equals(bean.skipType)) {
                                dialog.showQrCode(getView(), "示例TV手机App","扫描二维码，查看详情",
                                        "https://www.download.example/app/download?router=mjtv://jykt.magic.com/yuyi/lianmInfo");
                            } else if (VipTasks.keyThree.equals(bean.skipType) || VipTasks.keyTwo.equals(bean.skipType)){
                                ARouter.getInstance().build("/dare_work/detail")
                                        .withString("actID", bean.itemId)
                                        .navigation();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the recommend row. On first delivery it builds the adapter and reveals the
     * tv_recommends heading; every delivery appends contentBeans and schedules the 200 ms image
     * pass.
     */
    @Override
    public void setRecommendVideo(List<VideoBean> contentBeans) {
        hideLoadingDialog();
        if (recommendAdapter == null) {
            recommendAdapter = new CommonAdapter<VideoBean>(getContext(), R.layout.item_shortvideo_layout,
                    new ArrayList<VideoBean>()) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, VideoBean o, int position) {
                    ImageLoader.loadUrlWithPlaceholder(Glide.with(ShortVideoFragment.this), (ImageView) holder.getView(R.id.iv_bg), o.getResourceUrl(), R.mipmap.default_chang);
                    holder.setText(R.id.tv_title, o.getDescribe());
                    holder.setText(R.id.tv_nick, o.getUserName());
                    holder.setText(R.id.tv_like_num, o.getLikes() + "");
                    ImageLoader.loadUrl(Glide.with(ShortVideoFragment.this), (ImageView) holder.getView(R.id.iv_avatar), o.getUserIcon());
                    ((ImageView) holder.getView(R.id.iv_like)).setImageResource(o.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);

                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                // item获得焦点,进行放大
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                                ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);//缩放动画
                            } else {
                                ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                            }
                        }
                    });
                    // Always returns false, so D-pad keys on recommend items are left to the
                    // system's focus search.
                    holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // 方向键不拦截，由系统处理焦点
                            return false;
                        }
                    });
                }
            };
            rvRecommends.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvRecommends.setAdapter(recommendAdapter);
            rvRecommends.setCanOutHorizontal(false);
            rvRecommends.setNestedScrollingEnabled(false);
            rvRecommends.setItemAnimator(null);
            tv_recommends.setVisibility(View.VISIBLE);
            recommendAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Passes the full recommend list and the clicked position, with false as the
                    // last argument.
                    ShortVideoPlayActivity.launch(getContext(),
                            JSON.toJSONString(recommendAdapter.getDatas()), position, false);
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        recommendAdapter.getDatas().addAll(contentBeans);
        recommendAdapter.notifyDataSetChanged();
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
                try {
                    loadVisibleImagesSafe(rvRecommends.getRootView());
                } catch (Exception ignored) {
                }
            }
        }, 200);
    }

    /**
     * An empty list hides the heading and the row and returns before touching the adapter. Any
     * items appended earlier stay in the adapter but are no longer visible.
     */
    @Override
    public void setChallengeList(List<UniversalBean> beans) {
        if (beans.isEmpty()) {
            tvChallengeTip.setVisibility(View.GONE);
            rvChallenges.setVisibility(View.GONE);
            return;
        } else {
            tvChallengeTip.setVisibility(View.VISIBLE);
            rvChallenges.setVisibility(View.VISIBLE);
        }
        // The adapter is created and given its click listener in one chained expression. The
        // adapter field is assigned inside the parentheses before setOnItemClickListener runs.
        if (challengeAdapter == null) {
            (challengeAdapter = new CommonAdapter<UniversalBean>(getContext(), R.layout.item_short_video_challenges,
                    new ArrayList<UniversalBean>()) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UniversalBean o, int position) {
                    ImageLoader.loadUrlWithPlaceholderSwapped(Glide.with(ShortVideoFragment.this), o.customImgUrl,
                            (ImageView) holder.getView(R.id.riv_banner_pic), R.mipmap.default_fang);
                    int margin = DensityUtil.dpToPx(5);
                    // Sizes a square cover for four per screen width. Example: a 1920 px screen
                    // with a 10 px margin and 40 px extra gives (1920 − 80 − 40) / 4 = 450 px per
                    // side.
                    int w = (App.screenWidth - margin * 4 * 2 - DensityUtil.dpToPx(20)) / 4;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, w);
                    lp.leftMargin = margin;
                    lp.rightMargin = margin;
                    ((ImageView) holder.getView(R.id.riv_banner_pic)).setLayoutParams(lp);
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                // item获得焦点,进行放大
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                                ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);//缩放动画
                            } else {
                                ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                            }
                        }
                    });
                    holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // 方向键不拦截，由系统处理焦点
                            return false;
                        }
                    });
                    holder.setText(R.id.tv_title, o.title);
                }
            }).setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Looks up the clicked item by position in the adapter's current data and
                    // routes to the challenge detail with its itemId.
                    ARouter.getInstance().build("/dare_work/detail")
                            .withString("actID", challengeAdapter.getDatas().get(position).itemId)
                            .navigation();
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvChallenges.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvChallenges.setAdapter(challengeAdapter);
            rvChallenges.setCanOutHorizontal(false);
            rvChallenges.setNestedScrollingEnabled(false);
            rvChallenges.setItemAnimator(null);
        }
        // Appends to any items already present. Only the empty-list branch above returns without
        // adding anything.
        challengeAdapter.getDatas().addAll(beans);
        challengeAdapter.notifyDataSetChanged();
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
                try {
                    loadVisibleImagesSafe(rvChallenges.getRootView());
                } catch (Exception ignored) {
                }
            }
        }, 200);
    }

    /**
     * Fills rvBabyShows using the same empty-list rule as the challenge row. Unlike the other two
     * video rows, items here do not load the avatar image.
     */
    @Override
    public void setLatestMPList(List<VideoBean> contentBeans) {
        if (contentBeans.isEmpty()) {
            tvMpTip.setVisibility(View.GONE);
            rvBabyShows.setVisibility(View.GONE);
            return;
        } else {
            tvMpTip.setVisibility(View.VISIBLE);
            rvBabyShows.setVisibility(View.VISIBLE);
        }
        if (babyShowAdapter == null) {
            babyShowAdapter = new CommonAdapter<VideoBean>(getContext(), R.layout.item_shortvideo_layout,
                    new ArrayList<VideoBean>()) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, VideoBean o, int position) {
                    ImageLoader.loadUrlWithPlaceholder(Glide.with(ShortVideoFragment.this), (ImageView) holder.getView(R.id.iv_bg), o.getResourceUrl(), R.mipmap.default_chang);
                    holder.setText(R.id.tv_title, o.getDescribe());
                    holder.setText(R.id.tv_nick, o.getUserName());
                    holder.setText(R.id.tv_like_num, o.getLikes() + "");
                    ((ImageView) holder.getView(R.id.iv_like)).setImageResource(o.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);

                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                // item获得焦点,进行放大
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                                ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);//缩放动画
                            } else {
                                ViewAnimUtil.scaleBounce(view, 1.1f, 1.0f);
                            }
                        }
                    });
                    holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // 方向键不拦截，由系统处理焦点
                            return false;
                        }
                    });

                }
            };
            rvBabyShows.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvBabyShows.setAdapter(babyShowAdapter);
            rvBabyShows.setCanOutHorizontal(false);
            rvBabyShows.setNestedScrollingEnabled(false);
            rvBabyShows.setItemAnimator(null);
            babyShowAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Passes the full list with false as the last argument, the same as the
                    // recommend row.
                    ShortVideoPlayActivity.launch(getContext(),
                            JSON.toJSONString(babyShowAdapter.getDatas()), position, false);
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        // Appends and refreshes. The 200 ms delayed pass then loads images for whatever items are
        // visible.
        babyShowAdapter.getDatas().addAll(contentBeans);
        babyShowAdapter.notifyDataSetChanged();
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
                try {
                    loadVisibleImagesSafe(rvBabyShows.getRootView());
                } catch (Exception ignored) {
                }
            }
        }, 200);
    }

    /**
     * idleCount is shared only by the two scroll handlers: it is 0 whenever scrolling is treated
     * as stopped. lastScrollY starts at 0, so a first report of y=0 is dropped by settleHandler.
     */
    public int idleCount = 0;
    public int lastScrollY = 0;

    /**
     * Builds the fragment with an empty arguments bundle. Nothing in this class reads those
     * arguments.
     */
    public static ShortVideoFragment newInstance() {
        Bundle args = new Bundle();
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
