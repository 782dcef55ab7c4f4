/*
 * Plays a horizontal strip of short videos on a D-pad device, with one Aliyun player view moved
 * into whichever item gains focus. Intent extras carry a JSON video list and a start index;
 * refresh builds the adapter, pads the list so the first and last items can sit centred, then
 * focuses the start item. Focusing an item's group view marks it isMax/isPlay, rebinds the old and
 * new rows, and smooth-scrolls to it; binding moves renderView into that row and prepares it with
 * App.stsBean. Presenter callbacks (loadMore, other) append pages and update likes, follows and
 * comments. currentPosition, focusedPosition, scrollState and itemWidth are shared between the
 * focus listener and ScrollRecenterListener.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;
import com.telvario.magic.App;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.bean.mall.CommentItemBean;
import com.telvario.magic.bean.mall.MwgCommentBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.sts.StsInfoManager;
import com.telvario.magic.presenter.ShortVideoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.mall.dialog.BaseDialog;
import app.model.NamedIndex;
import app.ui.adapter.BaseListAdapter;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.MainThreadHandler;
import app.util.ViewListeners;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoPlayActivity extends BaseActivity implements ShortVideoPresenter.IShortVideoView {
    @BindView(R.id.list_items)
    public TurnNextRecyclerView list_items;
    @BindView(R.id.fl_full)
    public RelativeLayout relativeLayout;
    /**
     * Created in refresh, so it stays null until a list arrives; several callbacks (onCompletion,
     * onMessageEvent, other) read it without a null check.
     */
    public BaseListAdapter<VideoBean> adapter;
    public ShortVideoPresenter presenter;
    /**
     * The single player view shared by all rows; binding reparents it into the active row, and
     * finish/onDestroy release it and set it to null.
     */
    public AliyunRenderView renderView;
    public String videoBeanListStr;
    public Integer startIndex;
    /**
     * Initial padding of App.screenHeight / 3 on both sides, applied before data arrives; refresh
     * replaces the list padding with values computed from the first and last items.
     */
    public int sidePadding;
    public int initialPadding;
    /**
     * Position that ScrollRecenterListener centres once scrolling goes idle; set by the focus
     * listener.
     */
    public int focusedPosition;
    /**
     * Gate for recentering: the focus listener sets it to 0, and ScrollRecenterListener only acts
     * on an idle event while it is 0, then increments it so a single correction runs per focus
     * change.
     */
    public int scrollState;
    /**
     * Width of the focused item, computed as aspect ratio times App.screenWidth and capped at
     * maxWidth; used to compute the centring offset.
     */
    public int itemWidth;
    /**
     * Position that was focused when a page request started; loadMore re-selects that row's
     * rl_content once the page lands.
     */
    public int targetPosition;
    /**
     * -1 means no item has been focused yet; checks in the STS callback, resumeAfterComment and
     * onResume rely on that sentinel.
     */
    public volatile int currentPosition = -1;
    public LinearSmoothScroller smoothScroller;
    /**
     * Caps item width at 2/5 of App.screenHeight. This code treats App.screenHeight as the list's
     * horizontal extent and App.screenWidth as item height.
     */
    public int maxWidth = App.screenHeight * 2 / 5;
    public List<VideoBean> videoBeans;
    /**
     * Last video id actually handed to the player by prepareVid; stays null until a prepare
     * happens with non-null credentials.
     */
    public String vid;
    /**
     * From the "isall" extra; further pages are requested only when this is true.
     */
    public boolean allVideos = false;
    /**
     * Recomputed from the focused position before each page request, so it is not a running
     * counter.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int horizontalMargin = DensityUtil.dpToPx(12f);
    public int verticalMargin = DensityUtil.dpToPx(14f);
    /**
     * Blocks a second page request until loadMore clears it.
     */
    private boolean loadingMore = false;


    /**
     * 跳转短视频页
     *
     * @param videoBeanListStr 视频集合
     * @param startIndex       默认播放的下标
     */
    public static void launch(Context context, String videoBeanListStr, int startIndex, boolean isAll) {
        // These extra keys must match the ones initViews reads: "videoBeanListStr", "idx",
        // "isall".
        Intent _Intent = new Intent(context, ShortVideoPlayActivity.class);
        _Intent.putExtra("videoBeanListStr", videoBeanListStr);
        _Intent.putExtra("idx", startIndex);
        _Intent.putExtra("isall", isAll);
        context.startActivity(_Intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_mwg_play;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        smoothScroller = new LinearSmoothScroller(this);
        renderView = new AliyunRenderView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoBeanListStr = getIntent().getStringExtra("videoBeanListStr");
        // Defaults to 0 when the extra is absent.
        startIndex = getIntent().getIntExtra("idx", 0);
        allVideos = getIntent().getBooleanExtra("isall", false);
        // refresh is only called further down if this parse gives a non-null, non-empty list.
        videoBeans = JSON.parseArray(videoBeanListStr, VideoBean.class);

        // 将播放器和顶层view 添加进布局中
        relativeLayout.addView(renderView, layoutParams);
        // 设置鉴权过期回调，用于vid+sts、vid+auth播放方式更新sts、auth
        renderView.setOnVerifyTimeExpireCallback(new AliPlayer.OnVerifyTimeExpireCallback() {
            @Override
            public AliPlayer.Status onVerifySts(StsInfo info) {
                // Fetches fresh STS credentials asynchronously, stores them with a new timestamp,
                // and re-prepares the last prepared vid. It returns Valid straight away without
                // waiting for the fetch.
                StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
                    @Override
                    public void onCallback(AliyunSts.StsBean stsBean) {
                        if (stsBean != null) {
                            App.lastTimestamp = System.currentTimeMillis();
                            App.stsBean = stsBean;
                            if (adapter != null) {
                                prepareVid(App.stsBean, vid);
                            }
                        }
                    }
                });
                return AliPlayer.Status.Valid;
            }

            @Override
            public AliPlayer.Status onVerifyAuth(VidAuth info) {
                return null;
            }
        });
        renderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        renderView.setKeepScreenOn(true);
        renderView.setLoop(false);

        // STS凭证超过1200秒则重新获取
        long time = System.currentTimeMillis() - App.lastTimestamp;
        // The elapsed time is in milliseconds; for example, 1,300,000 ms / 1000 = 1300 s, which is
        // over 1200, so a refresh starts. Integer division means 1,200,999 ms still counts as 1200
        // and does not trigger one.
        if (time / 1000 > 1200) {
            StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
                @Override
                public void onCallback(AliyunSts.StsBean stsBean) {
                    if (stsBean != null) {
                        App.lastTimestamp = System.currentTimeMillis();
                        App.stsBean = stsBean;
                        // The chosen work took focus before the credential came: play it now.
                        if (vid == null && currentPosition >= 0) prepareVid(stsBean, adapter.getDatas().get(currentPosition).getResourceId());
                    }
                }
            });
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abis = Build.SUPPORTED_ABIS;
            // SUPPORTED_ABIS lists the preferred ABI first, so only the primary ABI is checked.
            if (!"x86".equals(abis[0])) {    //如果不是x86的cpu，关闭调试输出
                Logger.getInstance(getBaseContext()).enableConsoleLog(false);
            }
        }

        // With auto-play on, every prepare in prepareVid starts playback without a separate start
        // call.
        renderView.setAutoPlay(true);
        renderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Auto-advance works by moving focus to the next row, which runs that row's focus
                // listener and playback. It does nothing on the last item, or when the next row is
                // not laid out.
                if (currentPosition < adapter.getDatas().size() - 1) {
                    View child = list_items.getLayoutManager().findViewByPosition(currentPosition + 1);
                    if (child != null)
                        child.requestFocus();
                }
            }
        });
        // The presenter reports back through refresh, loadMore, other and setRecommendVideo.
        presenter = new ShortVideoPresenter();
        presenter.attachView(this);
        sidePadding = App.screenHeight / 3;
        initialPadding = sidePadding;
        list_items.setPadding(sidePadding, 0, sidePadding, 0);
        if (videoBeans != null && videoBeans.size() > 0) {
            refresh(videoBeans);
        }

    }


    @Override
    public void refresh(Object dt) {
        // Each call builds a new adapter and replaces the old one; the adapter starts empty, and
        // its rows are added only after the listeners are wired further down.
        hideLoadingDialog();
        if (dt instanceof List) {
            List<VideoBean> list = (List<VideoBean>) dt;
            adapter = new BaseListAdapter<VideoBean>(this, R.layout.item_mall_shop_mwg_play_layout, new ArrayList()) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder _Holder, VideoBean _Bean, int position) {
                    // These buttons are focusable and clickable only on the focused (isMax) row,
                    // so D-pad focus cannot land on buttons of neighbouring rows.
                    ArrayList<View> views = new ArrayList<>();
                    views.add(_Holder.getView(R.id.rl_follow));
                    views.add(_Holder.getView(R.id.ll_like));
                    views.add(_Holder.getView(R.id.ll_pl));
                    views.add(_Holder.getView(R.id.ll_goods));
                    views.add(_Holder.getView(R.id.tv_to_goods));
                    for (View view : views) {
                        view.setFocusable(_Bean.isMax);
                        view.setClickable(_Bean.isMax);
                        view.setFocusableInTouchMode(_Bean.isMax);
                    }
                    View group = _Holder.getView(R.id.group);
                    View mask = _Holder.getView(R.id.mask);
                    ImageView iv_bg = (ImageView) _Holder.getView(R.id.iv_bg);
                    View iv_ic_play = _Holder.getView(R.id.iv_ic_play);
                    View ll_goods = _Holder.getView(R.id.ll_goods);
                    // Clicks on rows that are not active are ignored. Like sends the opposite of
                    // the current status: a status of 1 sends 0, and any other status sends 1.
                    View.OnClickListener onClickListener = v -> {
                        if (!_Bean.isMax) return;
                        switch (v.getId()) {
                            case R.id.rl_follow:
                                ARouter.getInstance().build("/short_video/user_info").withString("userId", _Bean.getUserId()).navigation();
                                break;
                            case R.id.ll_like:
                                if (LoginChecker.getInstance().checkLoginOrNavigate(ShortVideoPlayActivity.this))
                                    presenter.addLikes(_Bean.getId(), _Bean.getLikeStatus() == 1 ? 0 : 1, position);
                                break;
                            case R.id.ll_pl:
                                // The comment list is requested with page 1, size 1000; the result
                                // comes back in other() under key_result_pl, which opens the
                                // dialog.
                                _Bean.isShowComment = true;
                                presenter.getCommentList(_Bean.getId(), 1, 1000, position);
                                break;
                        }
                    };
                    // Shared by the row root and its buttons, but it acts only when the view
                    // gaining focus has the id R.id.group; focus moving to any other view in the
                    // row has no effect.
                    View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
                        boolean isGroup = v.getId() == R.id.group;
                        if (hasFocus && isGroup) {
                            // Refocusing the row that is already current just resumes the player
                            // and skips the rebind and scroll.
                            if (position == currentPosition) {
                                if (renderView != null)
                                    renderView.start();
                                return;
                            } else {
                                if (renderView != null)
                                    renderView.stop();
                            }
                            // Shrinks the previously active row by clearing isMax and rebinding
                            // it, which also clears its isPlay and removes the player from it in
                            // convert.
                            if (currentPosition >= 0) {
                                VideoBean bean = getDatas().get(currentPosition);
                                if (bean.isMax) {
                                    bean.isMax = false;
                                    notifyItemChanged(currentPosition, bean);
                                }
                            }
                            // The rebind of this row in convert moves renderView into it and
                            // prepares its video.
                            _Bean.isMax = true;
                            _Bean.isPlay = Boolean.TRUE;
                            notifyItemChanged(position, _Bean);
                            //加载更多
                            if (allVideos && position >= adapter.getDatas().size() - 5 && list_items.canLoadMore() && !loadingMore) {
                                pageNum = position / pageSize + 2;
                                targetPosition = position;
                                loadingMore = true;
                                loadVideoList();
                            }
                            // Arms ScrollRecenterListener for when the smooth scroll started below
                            // goes idle.
                            scrollState = 0;
                            // For example, a 720x1280 video on a screenWidth of 1080 gives 0.5625
                            // * 1080 = 607; a wider ratio is capped at maxWidth.
                            double itemWidths = (double) _Bean.getVideoWidth() / (double) _Bean.getVideoHeight() * ((double) App.screenWidth);
                            itemWidth = (int) (1.0d * itemWidths);
                            if (itemWidth > maxWidth) {
                                itemWidth = maxWidth;
                            }
                            focusedPosition = position;
                            smoothScroller.setTargetPosition(position);
                            RecyclerView vg = ((RecyclerView) _Holder.getConvertView().getParent());
                            vg.getLayoutManager().startSmoothScroll(smoothScroller);
                            // Assigned last, so the checks above still compare against the
                            // previously current position.
                            currentPosition = position;
                        }
                    };
                    _Holder.getView(R.id.rl_follow).setOnFocusChangeListener(onFocusChangeListener);
                    _Holder.getView(R.id.ll_like).setOnFocusChangeListener(onFocusChangeListener);
                    _Holder.getView(R.id.ll_pl).setOnFocusChangeListener(onFocusChangeListener);

                    // Returning false lets normal focus search run as well; the delayed request
                    // moves focus to the neighbouring row after 100 ms if it has not arrived
                    // there. Right is ignored on ll_goods, and nothing happens when the neighbour
                    // is not laid out.
                    View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
                        RecyclerView.LayoutManager layoutManager = list_items.getLayoutManager();
                        if (layoutManager == null) return false;
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                                && v.getId() != R.id.ll_goods) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                //向右滑动 申请焦点
                                View child = layoutManager.findViewByPosition(position + 1);
                                if (child != null)
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!child.hasFocus())
                                                child.requestFocus();
                                        }
                                    }, 100);
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                //向左滑动 申请焦点
                                View child = layoutManager.findViewByPosition(position - 1);
                                if (child != null)
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!child.hasFocus())
                                                child.requestFocus();
                                        }
                                    }, 100);
                            }
                        }
                        return false;
                    };

                    _Holder.getView(R.id.rl_follow).setOnKeyListener(onKeyListener);
                    _Holder.getView(R.id.ll_like).setOnKeyListener(onKeyListener);
                    _Holder.getView(R.id.ll_pl).setOnKeyListener(onKeyListener);
                    _Holder.getView(R.id.ll_goods).setOnKeyListener(onKeyListener);
                    ViewListeners.setClickListener(_Holder.getView(R.id.rl_follow), onClickListener);
                    ViewListeners.setClickListener(_Holder.getView(R.id.ll_like), onClickListener);
                    ViewListeners.setClickListener(_Holder.getView(R.id.ll_pl), onClickListener);
                    ViewListeners.setClickListener(ll_goods, onClickListener);
                    ll_goods.setOnFocusChangeListener(onFocusChangeListener);
                    View tvToGoods = _Holder.getView(R.id.tv_to_goods);
                    tvToGoods.setOnFocusChangeListener(onFocusChangeListener);
                    ViewListeners.setClickListener(tvToGoods, onClickListener);
                    ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(ShortVideoPlayActivity.this), iv_bg, _Bean.getResourceUrl());
                    _Holder.setText(R.id.tv_title, _Bean.getUserName());
                    _Holder.getView(R.id.iv_gz).setVisibility(_Bean.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
                    _Holder.setText(R.id.tv_like_num, _Bean.getLikes() + "");
                    _Holder.setText(R.id.tv_pl_num, _Bean.getComments() + "");
                    _Holder.getConvertView().setOnFocusChangeListener(onFocusChangeListener);
                    ((ImageView) _Holder.getView(R.id.iv_like)).setImageResource(_Bean.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);

                    // A null isPlay marks a row that is not active; true hides the play icon and
                    // false shows it.
                    if (_Bean.isPlay != null) {
                        iv_ic_play.setVisibility(_Bean.isPlay ? View.GONE : View.VISIBLE);
                    }
                    // 设置item固定高度App.screenWidth  根据比例设置宽度
                    ViewGroup.LayoutParams lpGroup = group.getLayoutParams();
                    // Row height is fixed at App.screenWidth and width follows the video's aspect
                    // ratio. For example, 1920x1080 at height 1080 gives width 1920; if maxWidth
                    // is 768, width is clamped to 768 and height becomes 1080/1920 * 768 = 432.
                    lpGroup.height = App.screenWidth;
                    int groupWidth = (int) (1.0d * (double) _Bean.getVideoWidth() / (double) _Bean.getVideoHeight() * (double) lpGroup.height);
                    int groupHeight = lpGroup.height;
                    if (groupWidth > maxWidth) {
                        groupWidth = maxWidth;
                        groupHeight = (int) (1.0d * (double) _Bean.getVideoHeight() / (double) _Bean.getVideoWidth() * (double) groupWidth);
                    }
                    lpGroup.width = groupWidth;
                    group.setLayoutParams(lpGroup);

                    //设置直接局宽度
                    View itemView = _Holder.getConvertView();
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    // Inactive rows are inset by the margins, and their width shrinks by
                    // horizontalMargin so the row spacing matches the active row.
                    if (!_Bean.isMax) {
                        //清空播放标识
                        _Bean.isPlay = null;
                        //隐藏播放按钮
                        iv_ic_play.setVisibility(View.GONE);
                        //显示遮罩
                        mask.setVisibility(View.VISIBLE);
                        //隐藏商品到商品页
                        _Holder.getView(R.id.ll_goods_show).setVisibility(View.GONE);
                        //隐藏评论
                        _Bean.isShowComment = false;
                        //设置非焦点边距
                        lp.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
                        lp.width = groupWidth - horizontalMargin;
                        lp.height = App.screenWidth - verticalMargin * 2;
                    } else {
                        lp.width = groupWidth;
                        lp.height = App.screenWidth;
                        // The active row uses its full size with only 2 px top and bottom margins.
                        lp.setMargins(0, 2, horizontalMargin, 2);
                    }
                    itemView.setLayoutParams(lp);
                    //播放器容器，动态添加播放器
                    RelativeLayout _LL_playView = (RelativeLayout) _Holder.getView(R.id.rl_content);
                    // Non-null isPlay occurs only on the active row: it is set at focus, cleared
                    // for every row without isMax, and a pause sets it to FALSE rather than null.
                    if (_Bean.isPlay != null) {
                        //隐藏封面
                        iv_bg.setVisibility(View.GONE);
                        //根据预校正视频大小设置窗口大小
                        ViewGroup.LayoutParams viewLp = renderView.getLayoutParams();
                        viewLp.width = groupWidth;
                        viewLp.height = groupHeight;
                        renderView.setLayoutParams(viewLp);
                        // A view can have only one parent, so the player is detached from its old
                        // row, or from the full-screen RelativeLayout it was first added to,
                        // before being added here at index 0 behind the row's other children.
                        try {
                            //先从原父布局中移除播放器
                            if (renderView.getParent() != null) {
                                RelativeLayout parent = ((RelativeLayout) renderView.getParent());
                                parent.removeView(renderView);
                            }
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewLp.width, viewLp.height);
                            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            params.addRule(RelativeLayout.CENTER_VERTICAL);
                            _LL_playView.addView(renderView, 0, params);
                            // The player stays invisible, with cover and mask showing, until the
                            // first frame renders; the rendering-start listener then swaps them so
                            // no black frame shows.
                            renderView.setVisibility(View.INVISIBLE);
                            iv_bg.setVisibility(View.VISIBLE);
                            mask.setVisibility(View.VISIBLE);
                            renderView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                                @Override
                                public void onRenderingStart() {
                                    mask.setVisibility(View.GONE);
                                    iv_bg.setVisibility(View.GONE);
                                    renderView.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (Exception e) {
                        }
                        updatePlayback(_Bean);
                    } else {
                        // Removing a view that is not a child of this container has no effect, so
                        // rows that never held the player are handled too.
                        iv_bg.setVisibility(View.VISIBLE);
                        try {
                            _LL_playView.setSelected(false);
                            _LL_playView.removeView(renderView);
                        } catch (Exception e) {
                        }
                    }
                }

                // Callers pass only a row whose isPlay is non-null, so unboxing it here is safe.
                // True prepares the video, which auto-play then starts; false pauses.
                public final void updatePlayback(VideoBean item) {
                    if (item.isPlay) {
                        // If App.stsBean is still null, prepareVid does nothing and vid stays
                        // null; the STS callback in initViews then plays the current row once
                        // credentials arrive.
                        prepareVid(App.stsBean, item.getResourceId());
                        hideLoadingDialog();
                    } else {
                        renderView.pause();
                    }
                }
            };
            list_items.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            list_items.setAdapter(adapter);
            // A new scroll listener is added on every refresh call.
            ScrollRecenterListener scrollListener = new ScrollRecenterListener();
            list_items.addOnScrollListener(scrollListener);
            adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Clicking a row toggles play and pause only on the active row (non-null
                    // isPlay), updating the icon and the player together.
                    VideoBean _Mwg = adapter.getDatas().get(position);
                    if (_Mwg.isPlay != null) {
                        _Mwg.isPlay = !_Mwg.isPlay;
                        View child = list_items.getLayoutManager().findViewByPosition(position);
                        if (child != null) {
                            View iv_ic_play = child.findViewById(R.id.iv_ic_play);
                            if (_Mwg.isPlay) {
                                iv_ic_play.setVisibility(View.GONE);
                                renderView.start();
                            } else {
                                iv_ic_play.setVisibility(View.VISIBLE);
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
            adapter.getDatas().addAll(list);
            // More pages are allowed only when the first batch fills a whole page of pageSize (20)
            // items.
            list_items.setCanLoadMore(adapter.getDatas() != null && adapter.getDatas().size() >= pageSize);
            if (!adapter.getDatas().isEmpty()) {
                // The left padding centres item 0 and the right padding centres the last item. For
                // example, screenHeight 1920 and a first-item width of 607 give a left padding of
                // (1920 - 607) / 2 = 656.
                double imwswidth = (double) adapter.getDatas().get(0).getVideoWidth() / (double) adapter.getDatas().get(0).getVideoHeight()
                        * (double) App.screenWidth;
                itemWidth = (int) (imwswidth);
                if (itemWidth > maxWidth) {
                    itemWidth = maxWidth;
                }
                int sidePadding = (App.screenHeight - itemWidth) / 2;
                double finalItemWidth = (double) adapter.getDatas().get(adapter.getDatas().size() - 1).getVideoWidth() / (double) adapter.getDatas().get(adapter.getDatas().size() - 1).getVideoHeight()
                        * (double) App.screenWidth;
                int finalSidePadding = (int) finalItemWidth;
                if (finalSidePadding > maxWidth) {
                    finalSidePadding = maxWidth;
                }
                int sidePadding_2 = (App.screenHeight - finalSidePadding) / 2;
                // Moves scrollState off 0 so idle events caused by this layout do not trigger
                // recentering before any item has focus.
                ++scrollState;
                list_items.setPadding(sidePadding, 0, sidePadding_2, 0);
            }
            adapter.notifyDataSetChanged();
            // Waits 40 ms so the list has laid out its rows. If the start row is not yet laid out,
            // the code smooth-scrolls to it, then after 500 ms focuses it and marks its rl_content
            // selected.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View child = list_items.getLayoutManager().findViewByPosition(startIndex);
                    if (child != null) {
                        child.requestFocus();
                    } else {
                        smoothScroller.setTargetPosition(startIndex);
                        ++scrollState;
                        list_items.getLayoutManager().startSmoothScroll(smoothScroller);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                View child = list_items.getLayoutManager().findViewByPosition(startIndex);
                                if (child != null) {
                                    child.requestFocus();
                                    View rl_content = child.findViewById(R.id.rl_content);
                                    rl_content.setSelected(true);
                                }
                            }
                        }, 500);
                    }
                }
            }, 40);

        }
    }

    public final void loadVideoList() {
        // The result arrives in loadMore.
        presenter.getBabyShowVideoList(pageNum, pageSize);
    }

    @Override
    public void loadMore(Object dt) {
        hideLoadingDialog();
        loadingMore = false;
        List<VideoBean> list = (List<VideoBean>) dt;
        if (list == null || list.isEmpty()) {
            list_items.setCanLoadMore(false);
        } else {
            list_items.setCanLoadMore(list.size() >= pageSize);
            adapter.updateData(list, false);
        }
        // After 100 ms, re-marks the row that triggered the load as selected; if that row is not
        // on screen, the exception is swallowed.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    list_items.getLayoutManager().findViewByPosition(targetPosition).findViewById(R.id.rl_content).setSelected(true);
                } catch (Exception e) {
                }
            }
        }, 100);
    }

    @Override
    public void other(Object... objs) {
        hideLoadingDialog();
        Object data = objs[0];
        int type = (int) objs[1];
        int position = (int) objs[2];
        VideoBean bean = adapter.getDatas().get(position);
        VideoBean bean2 = null;
        switch (type) {
            case ShortVideoPresenter.key_result_follow:
                VideoBean videoBean1 = (VideoBean) data;
                bean2 = adapter.getDatas().get(position);
                bean.setLikes(bean2.getLikes());
                bean.setPlayNum(bean2.getPlayNum());
                bean.setComments(bean2.getComments());
                bean.setLikeStatus(bean2.getLikeStatus());
                bean.setFollowStatus(videoBean1.getFollowStatus());
                break;
            case ShortVideoPresenter.key_result_like:
                MwgListMoreBean listMoreBean = (MwgListMoreBean) data;
                bean2 = adapter.getDatas().get(position);
                bean.setLikes(listMoreBean.likes);
                bean.setStatus(listMoreBean.status);
                bean.setLikeStatus(listMoreBean.status);
                break;
            // Shows the comments, pauses, and sets isPlay to FALSE while leaving it non-null, so
            // resumeAfterComment can still resume this row. The return skips refreshItemView.
            case ShortVideoPresenter.key_result_pl:
                MwgCommentBean _MWGCommentList = (MwgCommentBean) data;
                showCommentDialog(_MWGCommentList.getList());
                if (renderView != null) {
                    renderView.pause();
                    if (Boolean.TRUE.equals(bean.isPlay)) {
                        bean.isPlay = Boolean.FALSE;
                    }
                }
                return;
            case ShortVideoPresenter.key_result_info:
                VideoBean videoBean = (VideoBean) data;
                bean.setLikes(videoBean.getLikes());
                bean.setPlayNum(videoBean.getPlayNum());
                bean.setComments(videoBean.getComments());
                bean.setLikes(videoBean.getLikes());
                bean.setStatus(videoBean.getStatus());
                // Round-tripping through a Double string accepts both "1" and "1.0" forms of the
                // status.
                bean.setLikeStatus(Double.valueOf(videoBean.getLikeStatus() + "").intValue());
                bean.setFollowStatus(Double.valueOf(videoBean.getFollowStatus() + "").intValue());
                break;
            case ShortVideoPresenter.key_result_pl_dz:
                // Updates just the liked comment row in the open dialog and leaves the video row
                // alone.
                if (commentAdapter != null) {
                    CommentItemBean _new = (CommentItemBean) data;
                    CommentItemBean _old = commentAdapter.getDatas().get(position);
                    _old.like = _new.like;
                    _old.likeStatus = _new.likeStatus;
                    commentAdapter.notifyItemChanged(position, _old);
                }
                return;
        }
        // Refreshes the counters and icons on the visible row, or rebinds it when it is off
        // screen.
        refreshItemView(bean, position);
    }

    /**
     * 准备播放vid
     *
     * @param bean STS凭证
     * @param vid  视频id
     */
    public final void prepareVid(AliyunSts.StsBean bean, String vid) {
        // Does nothing when the player is released or the credentials are null. vid is recorded
        // only when a prepare actually happens, so a null vid means nothing has been prepared yet.
        String inputVideoId;
        String stringAccessKeyId;
        String stringAccessKeySecret;
        String stringSecurityToken;
        VidSts vidSts = new VidSts();
        if (renderView == null) {
            return;
        }
        if (bean != null) {
            stringAccessKeyId = bean.getAccessKeyId();
            stringAccessKeySecret = bean.getAccessKeySecret();
            stringSecurityToken = bean.getSecurityToken();
            inputVideoId = vid;
            this.vid = vid;
            vidSts.setVid(inputVideoId);
            vidSts.setAccessKeyId(stringAccessKeyId);
            vidSts.setAccessKeySecret(stringAccessKeySecret);
            vidSts.setSecurityToken(stringSecurityToken);
            renderView.setDataSource(vidSts);
            renderView.prepare();
        }
    }

    @Override
    public void setRecommendVideo(List<VideoBean> list) {
        // Recommended videos replace the whole list through refresh.
        refresh(list);
    }

    @Override
    public void setLatestMPList(List<VideoBean> list) {

    }

    @Override
    public void setChallengeList(List<UniversalBean> list) {

    }

    /**
     * The open comment dialog; the dismiss callback sets this back to null, and onResume checks it
     * to avoid restarting playback under the dialog.
     */
    public BaseDialog commentDialog;
    /**
     * Kept after the dialog closes; other() uses it to apply comment-like results.
     */
    public com.zhy.adapter.recyclerview.CommonAdapter<CommentItemBean> commentAdapter;

    public final void showCommentDialog(List<CommentItemBean> list) {
        // list must be non-null here because its size is read before anything else.
        Log.i("hbm", "查看评论数量" + list.size());
        // Only one comment dialog is kept open; an earlier one is dismissed before the new one is
        // built.
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        BaseDialog _Dialog = new app.mall.dialog.BaseDialog(getThis()) {
            @Override
            public void onDialogDismiss(DialogInterface _Dialog) {
                commentDialog = null;
                resumeAfterComment();
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_mwg_comment_layout;
            }

            @Override
            public void initViews(View layoutView, BaseDialog.DialogViewHelper _Holder) {
                //p评论
                LimitHVRecyclerView comment = (LimitHVRecyclerView) _Holder.findView(R.id.ll_pl_show);
                //空view
                if (list.isEmpty()) {
                    comment.setVisibility(View.GONE);
                    _Holder.findView(R.id.rl_pl_empty).setVisibility(View.VISIBLE);
                    return;
                } else {
                    comment.setVisibility(View.VISIBLE);
                    _Holder.findView(R.id.rl_pl_empty).setVisibility(View.GONE);
                }
                commentAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<CommentItemBean>(getThis(), R.layout.item_mall_mwg_play_popup_pl, list) {
                    @Override
                    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder _Holder, CommentItemBean _Bean, int position) {
                        // Binding the first row pulls focus onto its like button, so the dialog
                        // opens with focus inside the list.
                        if (position == 0) {
                            _Holder.getView(R.id.ll_pl_like).requestFocus();
                        }
                        _Holder.getView(R.id.ll_pl_like).setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                return handleCommentKey(comment, position, _Bean, v, keyCode, event);
                            }
                        });
                        ImageView iv_like = (ImageView) _Holder.getView(R.id.iv_like);
                        ImageView iv_avatar = (ImageView) _Holder.getView(R.id.iv_avatar);
                        // A last row with an empty id is drawn as the empty-state line, without
                        // avatar or like icon.
                        if (position == getDatas().size() - 1 && TextUtils.isEmpty(_Bean.id)) {
                            _Holder.getView(R.id.tv_empty).setVisibility(View.VISIBLE);
                            iv_avatar.setVisibility(View.GONE);
                            iv_like.setVisibility(View.GONE);
                        } else {
                            _Holder.getView(R.id.tv_empty).setVisibility(View.GONE);
                            iv_avatar.setVisibility(View.VISIBLE);
                            iv_like.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(com.bumptech.glide.Glide.with(ShortVideoPlayActivity.this), iv_avatar, _Bean.userIcon);
                            _Holder.setText(R.id.tv_nick, _Bean.userName);
                            _Holder.setText(R.id.tv_value, _Bean.content + "");
                            _Holder.setText(R.id.tv_time, _Bean.addTime);
                            _Holder.setText(R.id.tv_like_num, _Bean.like + "");
                            iv_like.setImageResource(_Bean.likeStatus == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
                        }
                    }

                    // Always returns true, so default focus navigation never runs on the like
                    // button. Up and down scroll the list and then move focus by hand after 40 ms.
                    // Back or Escape on key-up restarts the player and dismisses, and Enter or
                    // Center on key-down toggles the comment's like (1 becomes 0, anything else
                    // becomes 1).
                    private boolean handleCommentKey(LimitHVRecyclerView comment, int position, CommentItemBean _Bean, View v, int keyCode, KeyEvent keyEvent) {
                        RecyclerView.LayoutManager layoutManager = comment.getLayoutManager();
                        if (layoutManager == null) return false;
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                //向下滑动 申请焦点
                                View child = layoutManager.findViewByPosition(position + 1);
                                if (child != null) {
                                    comment.scrollToPosition(position + 1);
                                    Log.i("hbm", "向下申请焦点");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            View _like = child.findViewById(R.id.ll_pl_like);
                                            if (!_like.hasFocus())
                                                _like.requestFocus();
                                        }
                                    }, 40);
                                }
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                //向上滑动 申请焦点
                                View child = layoutManager.findViewByPosition(position - 1);
                                if (child != null) {
                                    Log.i("hbm", "向上申请焦点");
                                    comment.scrollToPosition(position - 1);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            View _like = child.findViewById(R.id.ll_pl_like);
                                            if (!_like.hasFocus())
                                                _like.requestFocus();
                                        }
                                    }, 40);
                                }
                            }
                        }
                        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                                if (renderView != null)
                                    renderView.start();
                                dismiss();
                            }
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                //点赞
                                presenter.addCommentLikes(_Bean.id, _Bean.likeStatus == 1 ? 0 : 1, position);
                            }
                        }
                        return true;
                    }
                };
                comment.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
                comment.setAdapter(commentAdapter);
            }
        };
        _Dialog.showDialog();
        this.commentDialog = _Dialog;
    }

    /**
     * Resumes only a valid, active row (non-null isPlay), sets it back to playing and hides its
     * play icon; it runs from the dialog's dismiss callback.
     */
    private void resumeAfterComment() {
        if (renderView == null || adapter == null || currentPosition < 0 || currentPosition >= adapter.getDatas().size()) return;
        VideoBean bean = adapter.getDatas().get(currentPosition);
        if (bean.isPlay == null) return;
        bean.isPlay = Boolean.TRUE;
        renderView.start();
        View child = list_items.getLayoutManager().findViewByPosition(currentPosition);
        if (child != null) child.findViewById(R.id.iv_ic_play).setVisibility(View.GONE);
    }

    /**
     * Patches the visible row's follow icon, counters and like icon in place, avoiding a full
     * rebind that would reparent and re-prepare the player; off-screen rows are rebound instead.
     */
    public final void refreshItemView(VideoBean _Bean, int position) {
        View itemView = list_items.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            itemView.findViewById(R.id.iv_gz).setVisibility(_Bean.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
            TextView tv_like_num = (TextView) itemView.findViewById(R.id.tv_like_num);
            tv_like_num.setText(_Bean.getLikes() + "");
            tv_like_num.setVisibility(View.VISIBLE);
            ImageView iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
            iv_like.setImageResource(_Bean.getLikeStatus() == 1 ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);
            iv_like.setVisibility(View.VISIBLE);
            TextView tv_pl_num = (TextView) itemView.findViewById(R.id.tv_pl_num);
            tv_pl_num.setText(_Bean.getComments() + "");
            tv_pl_num.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.ll_goods).setVisibility(View.GONE);
        } else {
            adapter.notifyItemChanged(position, _Bean);
        }
    }


    /**
     * Once per focus change, when scrolling goes idle, shifts the list so the focused item's left
     * edge sits at (screenHeight - itemWidth) / 2. For example, with a target of 656: left 900
     * gives a scroll of +244, left 200 gives -456, and left -100 gives -756; each lands the item
     * at 656.
     */
    public class ScrollRecenterListener extends RecyclerView.OnScrollListener {
        //目前不用
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        //矫正item 位置
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // newState 0 is RecyclerView.SCROLL_STATE_IDLE.
            if (scrollState == 0 && newState == 0) {
                // Incremented before scrolling, so the idle event that follows this correction
                // does not start another one.
                ++scrollState;
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View view = layoutManager.findViewByPosition(focusedPosition);
                int left = view.getLeft();

                int sidePadding2 = (App.screenHeight - itemWidth) / 2;
                if (left < 0 || (left > 0 && left < sidePadding2)) {
                    left = sidePadding2 - left;
                } else {
                    left = left - sidePadding2;
                    left = -left;
                }
                recyclerView.smoothScrollBy(-left, 0);
                // After 100 ms, marks the centred item's rl_content selected; a missing view is
                // ignored.
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            layoutManager.findViewByPosition(focusedPosition).findViewById(R.id.rl_content).setSelected(true);
                        } catch (Exception e) {
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * paly重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counters on the current row; the exception is swallowed when there is no
        // adapter yet or currentPosition is still -1.
        try {
            VideoBean itemData = adapter.getDatas().get(currentPosition);
            refreshItemView(itemData, currentPosition);
        } catch (Exception e) {
        }
        if (renderView != null) {
            // Does not restart playback while the comment dialog is still showing; its dismiss
            // handler resumes playback instead.
            if (commentDialog != null) {
                if (commentDialog.isShowing()) return;
            }
            renderView.start();
        }
    }

    /**
     * pause重写
     */
    @Override
    public void onPause() {
        super.onPause();
        if (renderView != null) {
            renderView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        if (adapter == null) {
            super.onBackPressed();
            return;
        }
        // The first Back only hides the goods panel on the active row when it is visible;
        // otherwise Back proceeds as normal.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            VideoBean bean = adapter.getDatas().get(i);
            if (bean.isMax) {
                View itemView = list_items.getLayoutManager().findViewByPosition(i);
                if (itemView != null) {
                    View ll_goods_show = itemView.findViewById(R.id.ll_goods_show);
                    if (ll_goods_show.getVisibility() == View.VISIBLE) {
                        ll_goods_show.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * 加固播放器销毁
     */
    @Override
    public void finish() {
        // Releases the player as soon as the activity finishes; onDestroy releases it again only
        // if it is still non-null.
        super.finish();
        if (renderView != null) {
            try {
                renderView.stop();
                renderView.release();
                renderView = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later results are not delivered to this activity.
        presenter.detachView();
        if (renderView != null) {
            try {
                renderView.stop();
                renderView.release();
                renderView = null;
            } catch (Exception e) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NamedIndex event) {
        int size = adapter.getDatas().size();
        for (int i = 0; i < size; i++) {
            VideoBean itemData = adapter.getDatas().get(i);
            if (event.getName().equals(itemData.getUserId())) {
                itemData.setFollowStatus(event.getIndex());
            }
        }
    }
}
