/*
 * Shows the short videos for a chantId as a horizontal, remote-driven strip in which the focused
 * row is enlarged and plays through one shared Aliyun player view, with like, follow, comment and
 * goods actions. initViews builds the player and asks CommentPresenter for the list. The presenter
 * answers through refresh, which builds the adapter, and through other, which patches rows from
 * its replies. Row focus drives playback: the focus listener marks the row isMax and isPlay and
 * rebinds it, convert moves the player into that row and calls prepareVideo, and
 * CenterSnapScrollListener centres the row once scrolling stops. Playback state lives in
 * playingIndex, vid, pendingScroll and each bean's isMax and isPlay flags, and STS credentials are
 * shared through App.stsBean and App.lastTimestamp.
 */
package com.telvario.magic.mall.shop;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;
import com.telvario.magic.App;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.bean.mall.CommentItemBean;
import com.telvario.magic.bean.mall.MwgCommentBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.net.sts.StsInfoManager;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import com.bumptech.glide.Glide;
import app.mall.dialog.BaseDialog;
import app.mall.pay.CommentPresenter;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;
import app.base.view.PageView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reached through ARouter at this path; launch supplies the chantId extra.
 */
@Route(path = "/mall/mwg/play")
public class MallShopMwgPlayActivity extends BaseActivity implements PageView {
    /**
     * Filled from the intent extra by the ARouter injector, then sent to loadPurchases as the key
     * of the list to load.
     */
    @Autowired
    public String chantId;

    @BindView(R.id.list_items)
    public LimitHVRecyclerView list_items;

    @BindView(R.id.fl_full)
    public RelativeLayout relativeLayout;

    /**
     * The single player view that all rows share; convert moves it into whichever row is enlarged
     * and playing. It is set to null once released in finish or onDestroy, which is why most uses
     * check it for null first.
     */
    public AliyunRenderView renderView;
    /**
     * Answers through refresh with the list, through other with feedback tagged by a type code,
     * and through loadMore. It is attached in initViews and detached in onDestroy.
     */
    public CommentPresenter presenter;
    public CommonAdapter<MwgListMoreBean> adapter;
    public int sideMargin;
    //当前屏幕方向宽度
    public int screenWidth;
    //执行滚动操作次数
    public int pendingScroll;
    public LinearSmoothScroller smoothScroller;
    /**
     * Adapter position the scroll listener centres on; it is set together with playingIndex when a
     * row takes focus.
     */
    public int currentPosition;
    /**
     * Non-null only while a comment dialog exists. onResume checks it so that resuming does not
     * restart the video under the dialog, and onDialogDismiss clears it.
     */
    public BaseDialog commentDialog;
    /**
     * Adapter of the most recent comment dialog; type 5 in other updates its rows by comment
     * position.
     */
    public CommonAdapter<CommentItemBean> commentAdapter;

    //播放宽度
    public int playWidth;

    /**
     * Cap on a row's width, two fifths of App.screenHeight. For example, 1920 gives 768, so a
     * 1920x1080 video scaled to height 1080 (1920 wide) is held to 768.
     */
    public int maxWidth = App.screenHeight * 2 / 5;

    public int itemSpacing = DensityUtil.dpToPx(20.0F);

    /**
     * Video id last passed to prepareVideo. The STS expiry callback prepares it again with the new
     * credentials. Null means nothing has been prepared yet.
     */
    public String vid;

    /**
     * Adapter position of the enlarged, playing row, or -1 before any row has taken focus.
     */
    public volatile int playingIndex = -1;

    public int itemMargin = DensityUtil.dpToPx(16.0F);

    //单个item宽度
    public int itemWidth;

    /**
     * Opens this screen for the given chantId through the route declared on the class.
     */
    public static void launch(String chantIds) {
        ARouter.getInstance().build("/mall/mwg/play").withString("chantId", chantIds).navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_mwg_play;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // One scroller instance, reused for each focus change with a new target position.
        smoothScroller = new LinearSmoothScroller(this);
        //视频控件
        renderView = new AliyunRenderView(this);
        FrameLayout.LayoutParams playParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //将视频空间添加到 播放器小区域内
        relativeLayout.addView(renderView, playParent);
        // When the player reports expired STS credentials, a new token is fetched in the
        // background and the current vid is prepared again with it. The callback answers Valid
        // straight away, before the new token arrives.
        renderView.setOnVerifyTimeExpireCallback(new AliPlayer.OnVerifyTimeExpireCallback() {
            @Override
            public AliPlayer.Status onVerifySts(StsInfo stsInfo) {
                StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
                    @Override
                    public void onCallback(AliyunSts.StsBean data) {
                        // A null result leaves the cached token and its timestamp unchanged.
                        if (data != null) {
                            App.lastTimestamp = System.currentTimeMillis();
                            App.stsBean = data;
                            //更新鉴权
                            if (adapter != null)
                                prepareVideo(App.stsBean, vid);
                        }
                    }
                });
                return AliPlayer.Status.Valid;
            }

            @Override
            public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
                return null;
            }
        });
        //设置渲染模式
        renderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        //设置屏幕常亮
        renderView.setKeepScreenOn(true);
        //设置视频不循环
        renderView.setLoop(false);
        // Seconds since the cached token was fetched. A new one is requested once the token is
        // older than 1200 s. Example: 25 minutes gives 1500, so a refresh starts.
        long curTime = (System.currentTimeMillis() - App.lastTimestamp) / 1000;
        if (curTime > 1800 - 600)
            StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
                @Override
                public void onCallback(AliyunSts.StsBean data) {
                    // As in the expiry callback, a null result keeps the previous token.
                    if (data != null) {
                        App.lastTimestamp = System.currentTimeMillis();
                        App.stsBean = data;
                        // The first work took focus before the credential came: play it now.
                        if (vid == null && playingIndex >= 0) prepareVideo(data, adapter.getDatas().get(playingIndex).resourceId);
                    }
                }
            });
        //关闭SDK的Logger控制台输出
        if (Build.VERSION.SDK_INT >= 21) {
            // The player SDK's console log is turned off unless the device's primary ABI is x86.
            String[] supportedABIS = Build.SUPPORTED_ABIS;
            if (!supportedABIS[0].equals("x86")) {
                Logger.getInstance(MallShopMwgPlayActivity.this.getBaseContext()).enableConsoleLog(false);
            }
        }
        //自动播放
        renderView.setAutoPlay(true);
        // The list request. Its reply arrives in refresh, which creates the adapter, so adapter
        // stays null until then.
        presenter = new CommentPresenter();
        presenter.attachView(this);
        // Requests page 1 with a page size of 500; the strip is filled from this single page.
        presenter.loadPurchases(chantId, 1, 500);
        // screenWidth takes App.screenHeight, matching how App.screenHeight is used for horizontal
        // extents elsewhere in this class (side padding, maxWidth, centring).
        screenWidth = App.screenHeight;
        // itemWidth is a third of that width, e.g. 1920 gives 640. Enlarged rows use all of it,
        // and other rows use it less itemSpacing.
        sideMargin = itemWidth = screenWidth / 3;
        // Provisional padding of one item width on each side; refresh replaces it when the list is
        // not empty.
        list_items.setPadding(itemWidth, 0, itemWidth, 0);
    }


    @Override
    public void finish() {
        // The player is stopped and released both here and in onDestroy. Whichever runs first sets
        // renderView to null, so the other skips it. Exceptions from the SDK are swallowed.
        super.finish();
        if (renderView != null) {
            try {
                renderView.stop();
                renderView.release();
                renderView = null;
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void loadMore(Object data) {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Before the list has loaded, back behaves normally.
        if (adapter == null) {
            super.onBackPressed();
            return;
        }
        // Back first closes an open goods panel on an enlarged row and stays on the screen. Rows
        // that are off screen have no view and are skipped. Only when no panel is visible does
        // back leave.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            MwgListMoreBean bean = adapter.getDatas().get(i);
            if (bean.isMax) {
                View maxView = list_items.getLayoutManager().findViewByPosition(i);
                if (maxView != null) {
                    View rl_pop_goods = maxView.findViewById(R.id.ll_goods_show);
                    if (rl_pop_goods.getVisibility() == View.VISIBLE) {
                        rl_pop_goods.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (renderView != null) {
            try {
                renderView.stop();
                renderView.release();
                renderView = null;
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (renderView != null)
            renderView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts playback unless the comment dialog is showing; in that case
        // onDialogDismiss starts the video when the dialog closes.
        if (renderView != null && (commentDialog == null || !commentDialog.isShowing()))
            renderView.start();
    }

    /**
     * Presenter feedback arrives as the reply object, a type code and a position. Types 1, 2 and 4
     * index the video list, and type 5 indexes the comment list. Types 1 and 2 break to the row
     * patch at the end. Type 4 patches an on-screen row itself and returns, otherwise it falls to
     * the rebind. Type 3 opens comments and type 5 updates a comment row, and both return early.
     */
    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        Object obj = args[0];
        int type = (int) args[1];
        int position = (int) args[2];
        //评论点赞的position属于评论列表，不能用来取视频列表
        MwgListMoreBean listBean = type == 5 ? null : adapter.getDatas().get(position);
        switch (type) {
            case 1: {
                //关注反馈
                MwgListMoreBean bean = (MwgListMoreBean) obj;
                // cache is the same list element as listBean, so likes, playNum and comments keep
                // their own values. The like state is taken from the row's own status field, and
                // only the follow state comes from the reply.
                MwgListMoreBean cache = adapter.getDatas().get(position);
                listBean.likes = cache.likes;
                listBean.playNum = cache.playNum;
                listBean.comments = cache.comments;
                listBean.setLikeStatus(cache.status);
                listBean.setFollowStatus(bean.followStatus);
                listBean.setCommentList(null);
            }
            break;
            case 2: {
                //喜欢反馈
                MwgListMoreBean bean = (MwgListMoreBean) obj;
                MwgListMoreBean cache = adapter.getDatas().get(position);
                // A like reply supplies fresh counts and statuses; only the comment count is kept
                // from the row.
                listBean.likes = bean.likes;
                listBean.likeNum = bean.likes;
                listBean.playNum = bean.playNum;
                listBean.comments = cache.comments;
                listBean.status = bean.status;
                listBean.setLikeStatus(bean.status);
                listBean.setFollowStatus(bean.followStatus);
                listBean.setCommentList(null);
            }
            break;
            case 3: {
                //评论反馈
                List<CommentItemBean> content = ((MwgCommentBean) obj).getList();
                showComments(content);
                // The video pauses while the dialog is open, and onDialogDismiss later restarts it
                // and sets isPlay back to true. Returning here skips the row refresh at the end,
                // so the play icon is not rebound.
                if (renderView != null) {
                    renderView.pause();
                    if (Boolean.TRUE.equals(listBean.isPlay))
                        listBean.isPlay = false;
                }
                return;

            }
            case 4: {
                //作品信息反馈
                MwgItemInfoBean bean = (MwgItemInfoBean) obj;
                listBean.likes = bean.likes;
                listBean.playNum = bean.playNum;
                listBean.comments = bean.comments;
                listBean.likeNum = bean.likes;
                listBean.status = bean.status;
                // A missing status counts as 0. Parsing through Double accepts both "1" and "1.0",
                // and intValue truncates, so both give 1.
                if (bean.likeStatus == null)
                    bean.likeStatus = "0";
                listBean.setLikeStatus(Double.valueOf(bean.likeStatus + "").intValue());
                if (bean.followStatus == null)
                    bean.followStatus = "0";
                listBean.setFollowStatus(Double.valueOf(bean.followStatus + "").intValue());
                listBean.goods = bean.goodsInfo;
                // For an on-screen row, the counts, like icon and goods entry are set and made
                // visible in place, because convert hides the counters on rows without goods.
                // Returning avoids a rebind, which for the playing row would prepare its video
                // again.
                View flQianFloatRoot = list_items.getLayoutManager().findViewByPosition(position);
                if (flQianFloatRoot != null) {
                    flQianFloatRoot.findViewById(R.id.iv_gz).setVisibility(listBean.isFollow() ? View.GONE : View.VISIBLE);

                    TextView tvLikeNum = flQianFloatRoot.findViewById(R.id.tv_like_num);
                    tvLikeNum.setText(listBean.likeNum + "");
                    tvLikeNum.setVisibility(View.VISIBLE);

                    ImageView ivLike = flQianFloatRoot.findViewById(R.id.iv_like);
                    ivLike.setImageResource(listBean.isLike() ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                    ivLike.setVisibility(View.VISIBLE);

                    ((TextView) flQianFloatRoot.findViewById(R.id.tv_pl_num)).setText(listBean.comments + "");
                    flQianFloatRoot.findViewById(R.id.tv_pl_num).setVisibility(View.VISIBLE);

                    flQianFloatRoot.findViewById(R.id.ll_goods).setVisibility(listBean.isShowGoods() ? View.VISIBLE : View.GONE);
                    if (listBean.isShowGoods())
                        ((TextView) flQianFloatRoot.findViewById(R.id.tv_goods_title)).setText(listBean.goods.mallGoodsName);
                    return;
                }
            }
            break;
            // Comment-like reply; it is ignored when no comment adapter exists. Here position
            // indexes the comment list.
            case 5: {
                //评论喜欢反馈
                if (commentAdapter == null)
                    return;
                CommentItemBean itemBean = (CommentItemBean) obj;
                CommentItemBean commentItemBean = commentAdapter.getDatas().get(position);
                commentItemBean.like = itemBean.like;
                commentItemBean.likeStatus = itemBean.likeStatus;
                commentAdapter.notifyItemChanged(position, commentItemBean);
            }
            return;
        }

        // Types 1 and 2 patch an on-screen row directly, since rebinding the enlarged row would
        // prepare the video again. Only off-screen rows reach this rebind.
        View row = list_items.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            row.findViewById(R.id.iv_gz).setVisibility(listBean.isFollow() ? View.GONE : View.VISIBLE);
            ((TextView) row.findViewById(R.id.tv_like_num)).setText(listBean.likeNum + "");
            ((ImageView) row.findViewById(R.id.iv_like)).setImageResource(listBean.isLike() ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
            return;
        }
        adapter.notifyItemChanged(position, listBean);
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        MwgListBean mwgListBean = (MwgListBean) data;
        adapter = new CommonAdapter<MwgListMoreBean>(this, R.layout.item_mall_shop_mwg_play_layout, new ArrayList<>()) {
            @Override
            public void convert(ViewHolder helper, MwgListMoreBean bean, int position) {
                //仅放大的item内按钮可获得焦点和点击
                List<View> btns = new ArrayList<>(Arrays.asList(helper.getView(R.id.rl_follow), helper.getView(R.id.ll_like), helper.getView(R.id.ll_pl), helper.getView(R.id.ll_goods), helper.getView(R.id.tv_to_goods)));
                for (View btn : btns) {
                    btn.setFocusable(bean.isMax);
                    btn.setClickable(bean.isMax);
                    btn.setFocusableInTouchMode(bean.isMax);
                }

                View itemBg = helper.getView(R.id.group);
                View maskView = helper.getView(R.id.mask);
                ImageView ivBg = (ImageView) helper.getView(R.id.iv_bg);
                View ivPlay = helper.getView(R.id.iv_ic_play);
                View llGoods = helper.getView(R.id.ll_goods);
                //最大占比时点击
                View.OnClickListener clickListener = v -> {
                    if (!bean.isMax)
                        return;
                    // While the goods panel is open, a click on any button opens the goods detail
                    // instead of running that button's own action.
                    if (helper.getView(R.id.ll_goods_show).getVisibility() == View.VISIBLE) {
                        MallShopGoodsInfoActivity.start(MallShopMwgPlayActivity.this, bean.goods.mallGoodsId);
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.ll_goods:
                            //展示商品面板
                            showGoodsPanel(helper, bean);
                            break;
                        // Logs in first if needed, then sends 0 to unlike a liked work or 1
                        // otherwise, with the row position so the reply can find the row.
                        case R.id.ll_like:
                            //喜欢
                            if (LoginChecker.getInstance().checkLoginOrNavigate(MallShopMwgPlayActivity.this))
                                presenter.likeWork(bean.videoId, bean.isLike() ? 0 : 1, position);
                            break;
                        // isShowComment is set before the load; convert clears it when the row
                        // shrinks.
                        case R.id.ll_pl:
                            //评论弹窗
                            bean.isShowComment = true;
                            // Asks for up to 1000 comments from page 1; the reply reaches
                            // showComments through type 3 in other.
                            presenter.loadComments(bean.videoId, 1, 1000, position);
                            break;
                        case R.id.rl_follow:
                            //用户信息
                            ARouter.getInstance().build("/short_video/user_info").withString("userId", bean.userId).navigation();
                            break;
                        case R.id.tv_to_goods:
                            //直接进入购物
                            MallShopGoodsInfoActivity.start(MallShopMwgPlayActivity.this, bean.goods.mallGoodsId);
                            break;
                    }
                };
                // Shared by the row and its buttons. A view with id group drives playback. Any
                // other view only scales up by 10% when it gains focus and back down when it loses
                // it.
                View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
                    boolean focusItem = v.getId() == R.id.group;
                    if (hasFocus) {
                        //item获取焦点处理
                        //默认不播放，选中时播放
                        if (focusItem) {
                            // Refocusing the playing row, for example when coming back from one of
                            // its buttons, only resumes playback.
                            if (position == playingIndex) {
                                //已经播放该视频 继续播放
                                if (renderView != null)
                                    renderView.start();
                                return;
                            }
                            //选中的是其他的item 停止播放 当前视频播放 刷新界面为放大
                            if (renderView != null)
                                renderView.stop();
                            // After stopping the old video, the previous row is shrunk and this
                            // one enlarged. Each notifyItemChanged rebinds through convert, which
                            // removes renderView from the shrunk row and adds it to the enlarged
                            // one, where playVideo prepares the new video.
                            if (playingIndex >= 0) {
                                MwgListMoreBean moreBean = adapter.getDatas().get(playingIndex);
                                if (moreBean.isMax) {
                                    moreBean.isMax = false;
                                    notifyItemChanged(playingIndex, moreBean);
                                }
                            }
                            bean.isMax = true;
                            bean.isPlay = true;
                            notifyItemChanged(position, bean);
                            // Setting this to 0 asks the scroll listener for one centring
                            // correction after this smooth scroll settles.
                            pendingScroll = 0;
                            // Uses the same formula as the plate width in convert. For example, a
                            // 1080x1920 video with App.screenWidth 1080 gives 607, and the scroll
                            // listener centres a row of that width.
                            playWidth = (int) (1.0 * bean.videoWidth / bean.videoHeight * App.screenWidth);
                            if (playWidth > maxWidth)
                                playWidth = maxWidth;
                            currentPosition = position;
                            smoothScroller.setTargetPosition(position);
                            ((RecyclerView) helper.getConvertView().getParent()).getLayoutManager().startSmoothScroll(smoothScroller);
                            // The token callback in initViews reads this position to play the row
                            // when credentials arrive after focus.
                            playingIndex = position;
                            // Work details are requested only while goods is null; type 4 in other
                            // is where goodsInfo is copied into goods.
                            if (bean.goods == null) {
                                presenter.loadWorks(bean.videoId, position);
                            }
                        } else {
                            //按钮放大
                            ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                        }
                    } else {
                        //按钮还原
                        if (!focusItem) {
                            ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                        }
                    }
                };
                ViewListeners.setOnClick(helper.getView(R.id.rl_follow), clickListener);
                helper.getView(R.id.rl_follow).setOnFocusChangeListener(focusChangeListener);
                ViewListeners.setOnClick(helper.getView(R.id.ll_like), clickListener);
                helper.getView(R.id.ll_like).setOnFocusChangeListener(focusChangeListener);
                ViewListeners.setOnClick(helper.getView(R.id.ll_pl), clickListener);
                helper.getView(R.id.ll_pl).setOnFocusChangeListener(focusChangeListener);
                // On key down, left and right move focus to the neighbouring row after 100 ms, but
                // only if that row is laid out. Right is not redirected from ll_goods. Returning
                // false leaves the default key handling in place.
                View.OnKeyListener keyListener = (v, keyCode, event) -> {
                    RecyclerView.LayoutManager layoutManager = list_items.getLayoutManager();
                    if (layoutManager == null)
                        return false;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (v.getId() != R.id.ll_goods) {
                            View postView = layoutManager.findViewByPosition(position + 1);
                            if (postView != null) {
                                // The Handler is created on the UI thread that delivers key
                                // events, so the delayed focus request runs there too.
                                new Handler().postDelayed(postView::requestFocus, 100);
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                        View prevView = layoutManager.findViewByPosition(position - 1);
                        if (prevView != null) {
                            new Handler().postDelayed(prevView::requestFocus, 100);
                        }
                    }
                    return false;
                };
                //左右键切换item焦点
                helper.getView(R.id.rl_follow).setOnKeyListener(keyListener);
                helper.getView(R.id.ll_like).setOnKeyListener(keyListener);
                helper.getView(R.id.ll_pl).setOnKeyListener(keyListener);
                helper.getView(R.id.ll_goods).setOnKeyListener(keyListener);
                //其余点击事件
                ViewListeners.setOnClick(helper.getView(R.id.ll_goods), clickListener);
                helper.getView(R.id.ll_goods).setOnFocusChangeListener(focusChangeListener);
                ViewListeners.setOnClick(helper.getView(R.id.tv_to_goods), clickListener);

                ImageLoader.loadUrlWithFallback(Glide.with(MallShopMwgPlayActivity.this), ivBg, bean.videoImage);
                helper.setText(R.id.tv_title, bean.userName);
                //关注
                helper.getView(R.id.iv_gz).setVisibility(
                        (bean.isFollow()) ? View.GONE : View.VISIBLE);
                //喜欢
                helper.setText(R.id.tv_like_num, bean.likeNum + "");
                ((ImageView) helper.getView(R.id.iv_like)).setImageResource(bean.isLike() ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                //评论
                helper.setText(R.id.tv_pl_num, bean.comments + "");

                // The row root shares the same focus listener as the buttons.
                helper.getConvertView().setOnFocusChangeListener(focusChangeListener);

                // Null isPlay marks a row that is not playing, and the icon is left as is. False
                // shows the play icon and true hides it.
                if (bean.isPlay != null)
                    ivPlay.setVisibility(bean.isPlay ? View.GONE : View.VISIBLE);
                View itemView = helper.getConvertView();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // A shrunk row drops its playback state (isPlay becomes null), closes its goods
                // panel, clears the comment flag, and takes itemWidth less itemSpacing with
                // itemMargin above and below. The enlarged row takes the full itemWidth with 2 px
                // vertical margins.
                if (!bean.isMax) {
                    bean.isPlay = null;
                    ivPlay.setVisibility(View.GONE);
                    maskView.setVisibility(View.VISIBLE);
                    //关闭商品框
                    helper.getView(R.id.ll_goods_show).setVisibility(View.GONE);
                    bean.isShowComment = false;
                    layoutParams.setMargins(0, itemMargin, itemSpacing, itemMargin);
                    layoutParams.width = itemWidth - itemSpacing;
                } else {
                    layoutParams.width = itemWidth;
                    layoutParams.setMargins(0, 2, itemSpacing, 2);
                }
                itemView.setLayoutParams(layoutParams);
                RelativeLayout contentItem = (RelativeLayout) helper.getView(R.id.rl_content);
                //根据视频高宽比重设自身大小 对宽度进行限制
                ViewGroup.LayoutParams plateLayout = itemBg.getLayoutParams();
                //自身初始高度
                plateLayout.height = App.screenWidth;
                //自身宽度
                int widthTemp = (int) (1.0 * bean.videoWidth / bean.videoHeight * plateLayout.height);
                // The plate width is the video's aspect ratio times App.screenWidth, capped at
                // maxWidth. A 1080x1920 video with App.screenWidth 1080 gives 607, while a
                // 1920x1080 video gives 1920 and is capped to maxWidth.
                if (widthTemp > maxWidth) {
                    widthTemp = maxWidth;
                    int videoWidth = bean.videoWidth;
                }
                plateLayout.width = widthTemp;
                itemBg.setLayoutParams(plateLayout);
                // Only the enlarged, playing row reaches this branch, because isPlay was cleared
                // above for shrunk rows. The shared player is sized to match the plate.
                if (bean.isPlay != null) {
                    ivBg.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = renderView.getLayoutParams();
                    params.width = plateLayout.width;
                    params.height = plateLayout.height;
                    renderView.setLayoutParams(params);
                    try {
                        // A view can have only one parent, so renderView is detached from the
                        // previous row (or from fl_full the first time) before being added at
                        // index 0 of this row's content.
                        if (renderView.getParent() != null) {
                            ((RelativeLayout) renderView.getParent()).removeView(renderView);
                        }
                        contentItem.addView(renderView, 0);
                        //隐藏视图
                        renderView.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        maskView.setVisibility(View.VISIBLE);
                        // The player stays invisible, with cover and mask shown, until its first
                        // frame renders; this callback then hides mask and cover and shows the
                        // player.
                        renderView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                            //渲染开始时回调
                            @Override
                            public void onRenderingStart() {
                                maskView.setVisibility(View.GONE);
                                ivBg.setVisibility(View.GONE);
                                //显示控件
                                renderView.setVisibility(View.VISIBLE);
                            }
                        });
                        contentItem.setSelected(true);
                    } catch (Exception ignored) {
                    }
                    // This runs on every bind of the playing row, so each rebind either prepares
                    // the video from the start or, when isPlay is false, pauses it.
                    playVideo(bean);
                } else {
                    ivBg.setVisibility(View.VISIBLE);
                    contentItem.setSelected(false);
                    try {
                        // When renderView is not a child of this row, removeView does nothing, so
                        // every non-playing row can try it.
                        contentItem.removeView(renderView);
                    } catch (Exception ignored) {
                    }
                }
                // Without goods, the like and comment counters are hidden as well. Type 4 in other
                // shows them again for a row that is on screen.
                llGoods.setVisibility(bean.isShowGoods() ? View.VISIBLE : View.GONE);
                if (bean.isShowGoods()) {
                    helper.setText(R.id.tv_goods_title, bean.goods.mallGoodsName);
                } else {
                    helper.setVisible(R.id.tv_like_num, false);
                    helper.setVisible(R.id.iv_like, false);
                    helper.setVisible(R.id.tv_pl_num, false);
                }
            }

            //商品详情
            public final void showGoodsPanel(ViewHolder helper, MwgListMoreBean bean) {
                // The panel opens only when the row has goods. The comment button then becomes
                // unfocusable until the next bind resets it, the texts are filled from the user
                // name, goods name and play count, and focus moves to the buy button.
                View goodsPanel = helper.getView(R.id.ll_goods_show);
                goodsPanel.setVisibility(bean.isShowGoods() ? View.VISIBLE : View.GONE);
                if (bean.isShowGoods()) {
                    helper.getView(R.id.ll_pl).setFocusable(false);
                    helper.setText(R.id.tv_tj, "\u6765\u81ea" + bean.userName + "\u7684\u63a8\u8350");
                    helper.setText(R.id.tv_goods_name, bean.goods.mallGoodsName);
                    helper.setText(R.id.tv_look_num, bean.playNum + "\u770b\u8fc7");
                    //焦点移到去购买按钮
                    helper.getView(R.id.tv_to_goods).requestFocus();
                }
            }

            //播放视频
            public final void playVideo(MwgListMoreBean bean) {
                //暂停状态时不播放
                if (!bean.isPlay) {
                    // isPlay is false after a row click paused the video or after comments opened,
                    // so a rebind keeps the player paused instead of preparing again.
                    renderView.pause();
                    return;
                }
                // Uses the cached App.stsBean. If that is still null, prepareVideo does nothing,
                // and the token callback in initViews plays the row later because vid is still
                // null.
                prepareVideo(App.stsBean, bean.resourceId);
                //隐藏loading
                hideLoadingDialog();
            }
        };
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list_items.setLayoutManager(horizontalLayoutManagaer);
        list_items.setAdapter(adapter);

        // Centres the focused row once each focus-triggered smooth scroll settles; see
        // pendingScroll.
        CenterSnapScrollListener snapHelper = new CenterSnapScrollListener();
        list_items.addOnScrollListener(snapHelper);
        // A row click toggles play and pause only on the playing row, which is the only one with a
        // non-null isPlay. On other rows a click does nothing; focus, not clicks, starts playback.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //未放大时播放无效 或者用户点击暂停 不会触发焦点事件
                MwgListMoreBean moreBean = adapter.getDatas().get(position);
                if (moreBean.isPlay != null) {
                    moreBean.isPlay = !moreBean.isPlay;
                    View playlay = list_items.getLayoutManager().findViewByPosition(position);
                    if (playlay != null) {
                        View iv_play = playlay.findViewById(R.id.iv_ic_play);
                        if (moreBean.isPlay) {
                            iv_play.setVisibility(View.GONE);
                            renderView.start();
                        } else {
                            iv_play.setVisibility(View.VISIBLE);
                            renderView.pause();
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // A null list from the reply is treated as empty.
        List<MwgListMoreBean> list = mwgListBean.list;
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.getDatas().addAll(list);
        //首末保持居中
        if (!adapter.getDatas().isEmpty()) {
            // The first row's played width sets the left padding, so it can sit centred. The right
            // padding uses the last row's aspect-ratio width at the same height, capped at maxWidth. Example:
            // screenHeight 1920 and width 607 give 656.
            playWidth = (int) (1.0 * adapter.getDatas().get(0).videoWidth / adapter.getDatas().get(0).videoHeight * App.screenWidth);
            if (playWidth > maxWidth)
                playWidth = maxWidth;
            int sideLeft = (App.screenHeight - playWidth) / 2;
            int sideRight = (App.screenHeight - Math.min(maxWidth, (int) (1.0 * adapter.getDatas().get(adapter.getDatas().size() - 1).videoWidth / adapter.getDatas().get(adapter.getDatas().size() - 1).videoHeight * App.screenWidth))) / 2;
            // Raises pendingScroll from 0 to 1, so the scroll listener makes no correction until a
            // row gains focus and resets it.
            pendingScroll++;
            list_items.setPadding(sideLeft, 0, sideRight, 0);
        }
        adapter.notifyDataSetChanged();
        // After 40 ms, focus goes to the first row if it is laid out, and its focus listener
        // handles it as for any row. If it is not laid out yet, nothing takes focus here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                View viewFoucs = list_items.getLayoutManager().findViewByPosition(0);
                Log.i("hbm", "\u662f\u5426\u4e3anull" + (viewFoucs == null));
                if (viewFoucs != null)
                    viewFoucs.requestFocus();
            }
        }, 40);
    }

    /**
     * 支持直接传入鉴权信息。
     */
    public final void prepareVideo(AliyunSts.StsBean bean, String vid) {
        // Does nothing without a player or credentials. Otherwise it records vid for the expiry
        // callback, sets the STS source and calls prepare; the auto-play set in initViews applies
        // from there.
        VidSts vidSts = new VidSts();
        if (renderView != null && bean != null) {
            this.vid = vid;
            vidSts.setVid(vid);
            vidSts.setAccessKeyId(bean.getAccessKeyId());
            vidSts.setAccessKeySecret(bean.getAccessKeySecret());
            vidSts.setSecurityToken(bean.getSecurityToken());
            renderView.setDataSource(vidSts);
            renderView.prepare();
        }
    }

    //播放时滚动
    public class CenterSnapScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only at the first idle state (0 is SCROLL_STATE_IDLE) after a focus change has
            // set pendingScroll to 0. Incrementing the counter makes it fire once.
            if (pendingScroll == 0 && newState == 0) {
                pendingScroll++;
                //滚动停止 目标item滚动到中心
                //距离左侧偏移量
                int leftOffset = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(currentPosition).getLeft();
                // The target left edge centres a row playWidth wide: (1920 - 768) / 2 = 576. Both
                // branches of the condition equal propLeft - leftOffset, so the list scrolls by
                // leftOffset - propLeft; a row at 900 scrolls by 324 and ends at 576.
                int propLeft = (App.screenHeight - playWidth) / 2;
                recyclerView.smoothScrollBy(-(leftOffset < 0 || (0 < leftOffset && leftOffset < propLeft) ? propLeft - leftOffset : -(leftOffset - propLeft)), 0);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    }

    /**
     * Replaces any open comment dialog with a new one for these comments, showing the empty view
     * when the list is empty. The comment rows' like buttons consume every key, so their key
     * listener handles up, down, back and like itself.
     */
    public final void showComments(List<CommentItemBean> comments) {
        Log.i("hbm", "\u67e5\u770b\u8bc4\u8bba\u6570\u91cf" + comments.size());
        if (commentDialog != null)
            commentDialog.dismiss();
        commentDialog = new BaseDialog(getThis()) {

            @Override
            public int getLayoutId() {
                return R.layout.dialog_mwg_comment_layout;
            }

            @Override
            public void initViews(View view, DialogViewHelper helper) {
                LimitHVRecyclerView pillList = (LimitHVRecyclerView) helper.findView(R.id.ll_pl_show);
                if (comments.isEmpty()) {
                    pillList.setVisibility(View.GONE);
                    helper.findView(R.id.rl_pl_empty).setVisibility(View.VISIBLE);
                } else {
                    pillList.setVisibility(View.VISIBLE);
                    helper.findView(R.id.rl_pl_empty).setVisibility(View.GONE);
                    commentAdapter = new CommonAdapter<CommentItemBean>(MallShopMwgPlayActivity.this.getThis(), R.layout.item_mall_mwg_play_popup_pl, comments) {
                        @Override
                        public void convert(ViewHolder helper, CommentItemBean bean, int position) {
                            // Each bind of row 0 focuses its like button, which gives the dialog
                            // its first focus.
                            if (position == 0)
                                helper.getView(R.id.ll_pl_like).requestFocus();
                            // Returns true for every key, so default navigation never runs on
                            // these buttons. On key down, down and up scroll to the neighbouring
                            // comment and focus its like button after 40 ms, but only when that
                            // row is already laid out.
                            helper.getView(R.id.ll_pl_like).setOnKeyListener((v, keyCode, event) -> {
                                RecyclerView.LayoutManager layoutManager = pillList.getLayoutManager();
                                if (layoutManager == null)
                                    return false;
                                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    View postView = layoutManager.findViewByPosition(position + 1);
                                    if (postView != null) {
                                        pillList.scrollToPosition(position + 1);
                                        Log.i("hbm", "\u5411\u4e0b\u7533\u8bf7\u7126\u70b9");
                                        new Handler().postDelayed(() -> {
                                            View viewForFocus = postView.findViewById(R.id.ll_pl_like);
                                            if (!viewForFocus.hasFocus())
                                                viewForFocus.requestFocus();
                                        }, 40);
                                    }
                                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    View prevView = layoutManager.findViewByPosition(position - 1);
                                    if (prevView != null) {
                                        Log.i("hbm", "\u5411\u4e0a\u7533\u8bf7\u7126\u70b9");
                                        pillList.scrollToPosition(position - 1);
                                        new Handler().postDelayed(() -> {
                                            View viewForFocus = prevView.findViewById(R.id.ll_pl_like);
                                            if (!viewForFocus.hasFocus())
                                                viewForFocus.requestFocus();
                                        }, 40);
                                    }
                                }
                                // Back or escape on key up restarts the video and closes the
                                // dialog; onDialogDismiss then starts it again and restores
                                // isPlay.
                                if ((KeyEvent.KEYCODE_BACK == keyCode || keyCode == KeyEvent.KEYCODE_ESCAPE) && event.getAction() == KeyEvent.ACTION_UP) {
                                    if (renderView != null)
                                        renderView.start();
                                    dismiss();
                                }
                                // Center or enter on key down toggles the comment like, turning 1
                                // into 0 and anything else into 1. The position lets type 5 in
                                // other update this row.
                                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    presenter.likeComment(bean.id, bean.likeStatus == 1 ? 0 : 1, position);
                                }
                                return true;
                            });
                            ImageView ivLike = (ImageView) helper.getView(R.id.iv_like);
                            ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
                            // A last comment with an empty id is drawn as a placeholder: only
                            // tv_empty shows, and no other fields are bound.
                            if (position == getDatas().size() - 1 && TextUtils.isEmpty(bean.id)) {
                                helper.getView(R.id.tv_empty).setVisibility(View.VISIBLE);
                                ivAvatar.setVisibility(View.GONE);
                                ivLike.setVisibility(View.GONE);
                                return;
                            } else {
                                helper.getView(R.id.tv_empty).setVisibility(View.GONE);
                                ivAvatar.setVisibility(View.VISIBLE);
                                ivLike.setVisibility(View.VISIBLE);
                            }
                            ImageLoader.loadUrl(Glide.with(MallShopMwgPlayActivity.this), ivAvatar, bean.userIcon);
                            helper.setText(R.id.tv_nick, bean.userName);
                            helper.setText(R.id.tv_value, String.valueOf(bean.content));
                            helper.setText(R.id.tv_time, bean.addTime);
                            helper.setText(R.id.tv_like_num, bean.like + "");
                            ivLike.setImageResource(bean.likeStatus == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                        }
                    };
                    pillList.setLayoutManager(new LinearLayoutManager(MallShopMwgPlayActivity.this.getThis(), RecyclerView.VERTICAL, false));
                    pillList.setAdapter(commentAdapter);
                }

            }

            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                // Cleared first so that onResume knows no dialog is showing.
                commentDialog = null;
                // The video other() paused plays on, and its row is marked playing again.
                if (renderView != null && playingIndex >= 0 && playingIndex < adapter.getDatas().size()) {
                    MwgListMoreBean playing = adapter.getDatas().get(playingIndex);
                    if (playing.isPlay != null) playing.isPlay = true;
                    renderView.start();
                }
            }
        };
        commentDialog.showDialog();
    }

}
