/*
 * Plays a video or course episode on a TV screen and reacts to a TelecastDetailPresenter, which
 * initViews creates and points at videoId. The presenter answers through refresh, setVideoList,
 * setSeasonData, setVidSts and other. refresh keeps one detail, videoDetail or educationDetail,
 * and applies the VIP or purchase limits. Later replies start playback through
 * presenter.prepareVideoPlay. One AliyunVodPlayerView moves between the small container and
 * flFullContainer, and key and back handling drive its overlays. Scroll events pass through
 * positionHandler and scrollHandler to pause playback and image loading while the page moves.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnAutoPlayListener;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.VidSts;
import com.telvario.magic.App;
import com.telvario.magic.bean.BalanceBean;
import com.telvario.magic.bean.ContinueBean;
import com.telvario.magic.bean.DanmuBean;
import com.telvario.magic.bean.EducationBean;
import com.telvario.magic.bean.EducationSelectWorkBean;
import com.telvario.magic.bean.TvDetailBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.bean.VideoPermissionBean;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.net.sts.StsInfoManager;
import com.telvario.magic.presenter.TelecastDetailPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.telvario.magic.view.PlayControlView;
import com.telvario.magic.view.VipTipView;

import app.VideoTypeResolver;
import app.dialog.VideoLimitDialog;
import app.model.EmptyHolderTwo;
import app.api.RouterUtils;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.MainThreadHandler;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import android.app.Dialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.util.DensityUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：
 * 电视剧播放界面
 */
@Route(path = "/tv/tvPlayer")
public class PlayActivity extends BaseActivity implements TelecastDetailPresenter.TelecastDetailView {
    @BindView(R.id.tv_store)
    public TextView tvStore;
    @BindView(R.id.iv_store)
    public ImageView ivStore;
    @BindView(R.id.tv_full_screen)
    public TextView tvFullScreen;
    @BindView(R.id.iv_full_screen)
    public ImageView ivFullScreen;
    @BindView(R.id.rv_season_list)
    public RecyclerView mRvSeason;
    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.rl_store)
    public RelativeLayout mBtnStore;
    @BindView(R.id.rl_full_screen)
    public RelativeLayout mBtnFullScreen;

    @BindView(R.id.player_view_container)
    public FrameLayout mPlayerViewContainer;
    @BindView(R.id.rv_playlist)
    public LimitHVRecyclerView mRvPlaylist;
    @BindView(R.id.tv_telecast_title)
    public TextView mTelecastTitle;
    @BindView(R.id.tv_telecast_schedule)
    public TextView mTelecastSchedule;//更新计划
    @BindView(R.id.tv_telecast_desc)
    public TextView mTelecastDesc;//简介
    /**
     * Filled by the ARouter injector from the "videoId" extra. Its prefix chooses the first
     * request in initViews, and it is overwritten with the id of each episode that becomes
     * current.
     */
    @Autowired(name = "videoId")
    public String videoId;

    /**
     * Attached in initViews and detached in onDestroy. Each reply to a request made here comes
     * back through the TelecastDetailView callbacks below, so most UI changes happen in those
     * callbacks rather than at the call site.
     */
    public TelecastDetailPresenter presenter;
    // 开通vip按钮
    @BindView(R.id.tv_open_vip)
    public TextView mBtnOpenVip;
    @BindView(R.id.fl_full)
    public RelativeLayout flFullContainer;
    /**
     * The single player instance. It is moved between mPlayerViewContainer and flFullContainer,
     * and onDestroy releases it and sets it to null, which is why later callbacks test it for
     * null.
     */
    public AliyunVodPlayerView playerView;
    /**
     * Full-screen overlay holding the episode list. Only enterFullScreen adds it to the view tree,
     * and whether it is VISIBLE decides whether key presses go to it or to seeking and pausing.
     */
    public PlayControlView playControlView;
    /**
     * Tip layer kept above the player. It is removed from its old parent before every re-add,
     * because Android throws when a view that already has a parent is added again.
     */
    public VipTipView vipTipView;
    @BindView(com.aliyun.player.R.id.scrollView)
    public NestedScrollView mScrollView;
    /**
     * 小屏时播放器的宽/高
     */
    public int normalWidth;
    /**
     * Both sizes are read in initPlayer right after the player is added with MATCH_PARENT params,
     * so they hold MATCH_PARENT (-1). exitFullScreen restores those values, which makes the player
     * fill the small container again.
     */
    public int normalHeight;
    /**
     * Only enterFullScreen and exitFullScreen change it. Back presses, key dispatch and season
     * clicks all branch on it.
     */
    public boolean isFullScreen = false; // 当前的全屏状态

    public CommonAdapter<VideoDetailBean> videoAdapter;
    public CommonAdapter<SeasonBean> seasonAdapter;
    public Dialog loadingDialog;
    /**
     * Reused while it is still showing, so repeated limit callbacks do not stack dialogs. A new
     * one is built only after the old one is gone.
     */
    public VideoLimitDialog vipDialog;
    /**
     * The source last passed to setVidSts. The next call compares against it so the same vid and
     * token are not handed to the player twice.
     */
    public VidSts vidSts;
    /**
     * Playlist position of the current episode. Item clicks set it, completion increments it, and
     * binding the row whose Aliyun id is current overwrites it as a side effect.
     */
    public int selectedIndex = 0;
    public VideoDetailBean videoDetail;
    public EducationBean educationDetail;
    /**
     * Shared by the course purchase prompt in applyPayState and the coin-balance prompt.
     * openCoinRecharge dismisses whichever of the two was assigned last.
     */
    public VideoLimitDialog buyDialog = null;

    /**
     * Puts the id under "videoId", the same key the generated injector reads back into the videoId
     * field.
     */
    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    /**
     * Starts the first detail request before any view setup, so the reply can arrive while
     * initPlayer is still running. playerView must exist before initPlayer adds it to the
     * container.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        playerView = new AliyunVodPlayerView(this);
        presenter = new TelecastDetailPresenter();
        presenter.attachView(this);
        // The id prefix picks the request. "KN…" ids go as the first argument of
        // getEduVideoDetail, and "item.…" ids go to getVideoDetail. Any other id goes as the
        // second argument of getEduVideoDetail, so "item.42" takes the middle branch and "abc" the
        // last.
        if (videoId.startsWith("KN")) {
            presenter.getEduVideoDetail(videoId, null);
        } else if (videoId.startsWith("item.")) {
            presenter.getVideoDetail(videoId);
        } else {
            presenter.getEduVideoDetail(null, videoId);
        }
        // The playlist grid has 5 columns and the season row 10. The season row stays invisible
        // until setSeasonData receives a non-empty list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        layoutManager.setSmoothScrollbarEnabled(true);

        mRvPlaylist.setLayoutManager(layoutManager);
        GridLayoutManager seasonLayoutManager = new GridLayoutManager(this, 10);
        mRvSeason.setLayoutManager(seasonLayoutManager);
        mRvSeason.setVisibility(View.INVISIBLE);
        // Must be created before initPlayer, which reads vipTipView's parent and adds it over the
        // player. Creating it later would make that call fail on null.
        vipTipView = new VipTipView(this);
        mTelecastDesc.setMovementMethod(ScrollingMovementMethod.getInstance());

        initPlayer();
        initPlaylistViews();

        // Each scroll step posts its scrollY as the message code. positionHandler turns this into
        // one delayed check per new position.
        mScrollView.setOnScrollChangeListener(new  NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                positionHandler.sendEmptyMessage(scrollY);
            }
        });

    }

    /**
     * Sets up the playlist grid, the initial focus on the full-screen button 100 ms later, the
     * DPAD-down route out of that button and the member-button label.
     */
    public final void initPlaylistViews() {
        mRvPlaylist.setHasFixedSize(true);
        mRvPlaylist.setNestedScrollingEnabled(false);
        mBtnFullScreen.postDelayed(() -> focusFullScreenOnInit(), 100);
        ivFullScreen.setImageResource(R.drawable.icon_full);
        mBtnFullScreen.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // DPAD down from the full-screen button moves focus to the playlist while seasons
                // are hidden. Otherwise it moves to the season cell at selectedIndex, the playlist
                // index.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mRvSeason.getVisibility() != View.VISIBLE) {
                        mRvPlaylist.requestFocus();
                        return  true;
                    } else {
                        // findViewByPosition returns null when that cell is not laid out. The
                        // listener then returns false and the default focus search takes the key.
                        View itemFocusView = mRvSeason.getLayoutManager().findViewByPosition(selectedIndex);
                        if (itemFocusView != null) {
                            itemFocusView.requestFocus();
                            return  true;
                        }
                    }
                }
                return  false;
            }
        });
        ivStore.setImageResource(R.drawable.icon_store);
        // The label depends only on App.isFirstLaunch here. updateVipState later sets the same
        // label for locked video types.
        if(App.isFirstLaunch){
            mBtnOpenVip.setText("续费会员");
        }else {
            mBtnOpenVip.setText("开通会员");
        }
    }

    /**
     * Mounts the player and the tip layer, refreshes the STS credential when it is old, records
     * the small-screen size and wires every player callback to presenter requests or activity
     * state.
     */
    public final void initPlayer() {
        playControlView = new PlayControlView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPlayerViewContainer.addView(playerView, layoutParams);

        // Detaches the tip layer from any earlier parent before adding it above the player. A view
        // can have only one parent.
        ViewGroup parentTipView = (ViewGroup) vipTipView.getParent();
        if (parentTipView != null) {
            parentTipView.removeView(vipTipView);
        }
        mPlayerViewContainer.addView(vipTipView);
        playerView.setKeepScreenOn(true);
        playerView.setTitleBarCanShow(false);
        //设置是否循环播放
        playerView.setCirclePlay(false);
        //设置是否自动播放
        playerView.setAutoPlay(true);
        playerView.disableNativeLog();

        // sts到期后重新获取sts
        if (((System.currentTimeMillis() - App.lastTimestamp) / 1000) > (20 * 60)) {
            // Refreshes only when more than 1200 s (20 × 60) have passed since App.lastTimestamp.
            // A timestamp 1500 s old triggers a refresh; one 600 s old does not.
            StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
                @Override
                public void onCallback(AliyunSts.StsBean bean) {
                    if (bean != null) {
                        // A course handed to the player before the credential came waits for it: play it now.
                        boolean courseWaiting = App.stsBean == null && educationDetail != null;
                        // courseWaiting is computed before App.stsBean is replaced. Computed
                        // after, its null test would always be false and a waiting course would
                        // never start.
                        App.lastTimestamp = System.currentTimeMillis();
                        App.stsBean = bean;
                        // Restarts the course source the presenter already holds, now that a
                        // credential exists.
                        if (courseWaiting && !TextUtils.isEmpty(presenter.getCurAlyId())) {
                            presenter.prepareVideoPlay(presenter.getCurAlyId());
                        }
                    }
                }
            });
        }
        // Read after addView, so these are the MATCH_PARENT params passed above.
        ViewGroup.LayoutParams layoutParams2 = playerView.getLayoutParams();
        normalWidth = layoutParams2.width;
        normalHeight = layoutParams2.height;

        // When the credential expires mid-play, a new token is requested for the current Aliyun
        // id. The reply comes back through setVidSts.
        playerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                //当前视频的播放凭证过期时回调，需要重新获取视频信息并设置播放信息
                presenter.getStsToken(presenter.getCurAlyId(), "");
            }
        });

        playerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {
            }

            @Override
            public void onTrailerPlayAgainClick() {
            }
        });

        playerView.setCoverResource(R.drawable.image_player_placeholer);
        // Called by the player when it reaches its limit. onVipLimitReached decides on the dialog
        // and clamps the position.
        playerView.setOnVipLimitListener(() -> onVipLimitReached());
        playerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                PlayActivity.isFullScreenActive(PlayActivity.this);
            }
        });
        // Starts in small mode with the player's own control bar off. The bar is switched on only
        // briefly while seeking in full screen.
        playerView.setControlBarCanShow(false);
        playerView.changeScreenMode(AliyunScreenMode.Small);
        // 设置播放进度监听
        playerView.setOnPlayProgressListener(new AliyunVodPlayerView.OnPlayProgressListener() {
            @Override
            public void onPlayProgress(long position) {
                // Converts milliseconds to minutes and seconds. 300450 ms gives 300 s, that is 5
                // min 0 s, so the task is reported. Every progress callback between 300000 and
                // 300999 ms matches.
                long seconds = position / 1000;
                long minutes = seconds / 60;
                long remainingSeconds = seconds % 60;
                //单位：毫秒（ms）秒（s）
                if (minutes == 5 && remainingSeconds == 0) {
                    //上报视频观看类任务完成情况
                    presenter.submitVipTask();
                }
            }
        });
        // Binds the overlay to the player once autoplay begins, and marks the current id when one
        // is known.
        playerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                playControlView.setAliPlayerView(playerView);
                if (!TextUtils.isEmpty(presenter.getCurAlyId())) {
                    playControlView.setCurrentPlayId(presenter.getCurAlyId());
                }
            }


        });
        playerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Only video content triggers these requests. Course content leaves videoDetail
                // null and skips the permission and resume-position checks.
                if (getVideoDetail(PlayActivity.this) != null) {
                    //每次切换获取IP状态最新的
                    presenter.getVideoPermission(getVideoDetail(PlayActivity.this).getId());
                    //获取视频进度
                    presenter.getVideoProgress(getVideoDetail(PlayActivity.this).getId());
                }
            }
        });
        playerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        playerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Moves to the next episode when playback completes. Any exception, including an
                // index outside the adapter data, is swallowed and playback simply stops.
                try {
                    // Reads the entry at selectedIndex - 1. With no adapter yet, or an index out
                    // of range, the call throws and the catch ends the step.
                    VideoDetailBean videoDetailBean = (VideoDetailBean) getVideoAdapter(PlayActivity.this).getDatas().get(selectedIndex - 1);
                    if (videoDetailBean != null) {
                        showLoadingDialog();
                        videoId = videoDetailBean.getId();
                        // Advances the position before the new detail request. The next binding of
                        // the matching row can overwrite it again.
                        selectedIndex++;
                        hideControlBar();
                        // The business key prefix "KN" routes to the course request and anything
                        // else to the video request, as in initViews.
                        if (videoDetailBean.getBusinessKey().startsWith("KN")) {
                            presenter.getEduVideoDetail(null, videoId);

                        } else {
                            presenter.getVideoDetail(videoId);
                        }

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Re-applies the limits for the current videoDetail. It does nothing for course content, whose
     * limits come from applyPayState.
     */
    public final void updateVipState() {
        if (videoDetail == null) {
            return;
        }
        if (vipTipView != null) {
            vipTipView.setVideoType(videoDetail.getVideoType());
            vipTipView.setVisibility(View.INVISIBLE);
        }
        // VIPVIDEO, FIRSTVIDEO and EXCVIDEO are limited only while App.isFirstLaunch is false.
        // PAYVIDEO and TICKETVIDEO are always limited. Any other type leaves the button and the
        // stop flag as they were.
        if(!TextUtils.isEmpty(videoDetail.getVideoType())&&videoDetail.getVideoType().equals("VIPVIDEO") && !App.isFirstLaunch){
            mBtnOpenVip.setText("开通会员");
            mBtnOpenVip.setVisibility(View.VISIBLE);
            playerView.setThreeMinuteStopPlay(true);
        }else {
            if (!TextUtils.isEmpty(videoDetail.getVideoType()) && videoDetail.getVideoType().equals("PAYVIDEO")) {
                // PAYVIDEO also asks for the viewing-ticket record by resource id.
                presenter.getViewingTicketRecord(videoDetail.getResId());
                mBtnOpenVip.setText("开通会员");
                mBtnOpenVip.setVisibility(View.VISIBLE);
                playerView.setThreeMinuteStopPlay(true);
            } else if (!TextUtils.isEmpty(videoDetail.getVideoType()) && videoDetail.getVideoType().equals("TICKETVIDEO")) {
                mBtnOpenVip.setText("开通会员");
                mBtnOpenVip.setVisibility(View.VISIBLE);

                playerView.setThreeMinuteStopPlay(true);
            } else if (!TextUtils.isEmpty(videoDetail.getVideoType()) && videoDetail.getVideoType().equals("FIRSTVIDEO") && !App.isFirstLaunch) {
                mBtnOpenVip.setText("开通会员");
                mBtnOpenVip.setVisibility(View.VISIBLE);

                playerView.setThreeMinuteStopPlay(true);
            } else if (!TextUtils.isEmpty(videoDetail.getVideoType()) && videoDetail.getVideoType().equals("EXCVIDEO") && !App.isFirstLaunch) {
                mBtnOpenVip.setText("开通会员");
                mBtnOpenVip.setVisibility(View.VISIBLE);

                playerView.setThreeMinuteStopPlay(true);
            }
        }
    }
    /**
     * Turns off both control layers, the player's built-in bar and the custom overlay.
     */
    public void hideControlBar() {
        playerView.setControlBarCanShow(false);
        playControlView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telecast_detail;
    }

    private void focusFullScreenOnResume() {
        mBtnFullScreen.requestFocus();
    }

    //进入全屏
    public final void enterFullScreen() {
        // 仅在准备完成到播放结束之间的状态才允许全屏
        if (playerView.getPlayerState() < 2 || playerView.getPlayerState() > 6) {
            // Full screen is refused outside player states 2 to 6, so a button press before
            // preparation does nothing.
            return;
        }
        isFullScreen = true;
        // The player leaves the small container first. It is then resized and inserted at index 0
        // of flFullContainer, below the overlays added afterwards.
        mPlayerViewContainer.removeView(playerView);

        ViewGroup.LayoutParams playerParams = playerView.getLayoutParams();
        playerParams.width = App.screenHeight;
        playerParams.height = App.screenWidth;
        flFullContainer.setVisibility(View.VISIBLE);

        playerView.setLayoutParams(playerParams);
        // addView throws if the view is still attached elsewhere. The exception is swallowed and
        // the mode switch goes on.
        try {
            flFullContainer.addView(playerView, 0);
        } catch (Exception e) {
        }
        playerView.changeScreenMode(AliyunScreenMode.Full);
        playerView.setControlBarCanShow(false);
        // The overlay is 85 dp tall, as wide as the player and aligned to the parent's bottom.
        int playComHeight = DensityUtil.dpToPx(85);
        RelativeLayout.LayoutParams playControlParams = new RelativeLayout.LayoutParams(playerParams.width, playComHeight);
        playControlParams.alignWithParent = true;
        playControlParams.addRule(RelativeLayout.ALIGN_BOTTOM, -1);
        playControlView.setLayoutParams(playControlParams);
        try {
            flFullContainer.addView(playControlView);
        } catch (Exception e) {
        }

        // The tip layer follows the player into flFullContainer, matching its full-screen size
        // when it has layout params.
        ViewGroup parentTipView = (ViewGroup) vipTipView.getParent();
        if (parentTipView != null) {
            parentTipView.removeView(vipTipView);
        }
        playControlParams.alignWithParent = true;
        ViewGroup.LayoutParams tipParams = vipTipView.getLayoutParams();
        if (tipParams != null) {
            tipParams.width =  App.screenHeight;
            tipParams.height = App.screenWidth;
            vipTipView.setLayoutParams(tipParams);
        }

        flFullContainer.addView(vipTipView);
        // The overlay starts hidden. The first DPAD down in dispatchKeyEvent shows it.
        playControlView.setVisibility(View.INVISIBLE);
    }


    /**
     * 退出全屏时，将playerView从flFullContainer中移除，
     * 然后重新添加到mPlayerViewContainer中
     */
    public final void exitFullScreen() {
        if (!isFullScreen) return;
        // Back is handled in stages. A visible overlay is hidden first, then a visible built-in
        // bar of a video. Only a press with both hidden restores the small layout.
        if (playControlView != null && playControlView.getVisibility() == View.VISIBLE) {
            hideControlBar();
            return;
        }

        if (playerView!=null&&playerView.isControlViewVisible()&&playerView.isVideo()) {
            playerView.setControlBarCanShow(false);
            return;
        }


        // Detaches the player, overlay and tip layer together, so each can be re-added elsewhere.
        flFullContainer.removeAllViews();
        isFullScreen = false;

        // Restores the MATCH_PARENT size recorded in initPlayer.
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = normalWidth;
        layoutParams.height = normalHeight;
        playerView.setLayoutParams(layoutParams);
        mPlayerViewContainer.removeView(vipTipView);

        mPlayerViewContainer.addView(playerView);
        //先移除vipTipView从父布局中
        ViewGroup parentTipView = (ViewGroup) vipTipView.getParent();
        if (parentTipView != null) {
            parentTipView.removeView(vipTipView);
        }
        //设置播放内容页面的大小
        ViewGroup.LayoutParams tipParams = vipTipView.getLayoutParams();
        tipParams.width = normalWidth;
        tipParams.height = normalHeight;
        vipTipView.setLayoutParams(tipParams);
        mPlayerViewContainer.addView(vipTipView);

        // 切换为小屏
        playerView.changeScreenMode(AliyunScreenMode.Small);
        // Keeps the window's FLAG_FULLSCREEN set after returning to small mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mScrollView.getScrollY() > 0) {
            mScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        }
        // Scrolls to the top and returns focus to the full-screen button 100 ms later, so the next
        // press can re-enter full screen.
        mBtnFullScreen.postDelayed(() -> focusFullScreenOnResume(), 100);
    }

    @Override
    public void onBackPressed() {
        // Back while loadingDialog is set only dismisses it. While in full screen, back goes
        // through the staged exitFullScreen. Only after both does the activity close.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            return;
        }
        if (isFullScreen) {
            exitFullScreen();
            return;
        }
        super.onBackPressed();
    }

    private void focusFullScreenOnInit() {
        mBtnFullScreen.requestFocus();
    }

    @Override
    public void finish() {
        // Saves the current position under the video id or, for a course, the knowledge id, with
        // the matching Aliyun id. This runs before onDestroy releases the player.
        super.finish();
        // Progress is saved on every finish, before onDestroy releases the player.
        if (playerView != null && (videoDetail != null || educationDetail != null)) {
            String aliId = videoDetail != null ? videoDetail.getAlyId() : educationDetail.getAlyId();
            //添加视频播放记录
            presenter.addVideoProgress(videoDetail != null ? videoDetail.getId() : educationDetail.getKnowledgeId(), playerView.getCurrentPosition(), aliId);
        }

    }


    @Override
    public void onDestroy() {
        // The presenter is detached before the player is released and set to null. Later callbacks
        // that test playerView for null then skip player calls.
        super.onDestroy();
        presenter.detachView();
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the player. scrollHandler also calls these while the page
        // scrolls.
        if (playerView != null) {
            playerView.onResume();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null ) {
            playerView.onStop();

        }
    }

    /**
     * Delivered on the main thread through EventBus. Any EmptyHolderTwo event re-checks the VIP
     * limits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolderTwo messageEvent) {
        updateVipState();
    }

    private void focusFullScreenOnVidSts() {
        mBtnFullScreen.requestFocus();
    }

    @Override
    public void setVidSts(VidSts vidStsData) {

        // In small mode, each new source scrolls the page to the top and moves focus to the
        // full-screen button after 100 ms.
        if (!isFullScreen) {
            if (mScrollView.getScrollY() > 0) {
                mScrollView.fullScroll(NestedScrollView.FOCUS_UP);
            }

            if (mBtnFullScreen != null)
                mBtnFullScreen.postDelayed(() -> focusFullScreenOnVidSts(), 100);
        }

        // The player gets the source when either source is null or the vid or token changed.
        // Calling again with the same vid and token only updates the stored field.
        if (vidStsData == null || this.vidSts == null || !vidStsData.getVid().equals(this.vidSts.getVid())
                || !vidStsData.getSecurityToken().equals(this.vidSts.getSecurityToken())) {
            playerView.setVidSts(vidStsData);
        }

        this.vidSts = vidStsData;
    }

    // 消息0：快退，消息1：快进
    public final Handler seekHandler = new Handler(new Handler.Callback() {
        // Performs seeks on the main thread: code 0 seeks left, code 1 seeks right. Other codes
        // are ignored, and returning false lets the Handler run its own handleMessage.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    if (playerView != null) {
                        playerView.seekLeft();
                    }

                    break;
                case 1:
                    if (playerView != null) {
                        playerView.seekRight();
                    }

                    break;
            }
            return false;
        }
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Full screen only. A visible overlay gets the key first. If it declines, BACK or ESCAPE
        // leaves through onBackPressed.
        if (playerView != null && isFullScreen) {
            if (playControlView.getVisibility() == View.VISIBLE) {
                if (playControlView.onKeyDown(keyCode, event)) {
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK ||
                            keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        onBackPressed();
                        return true;
                    }
                }
            }
            Log.e("TelecastDetailActivity", "onKeyDown: :" + keyCode);
            switch (keyCode) {
                // Left and right seek only while the overlay is hidden. The built-in bar is shown
                // so the seek position is visible. All keys still reach super.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (playControlView.getVisibility() != View.VISIBLE) {
                        playerView.setControlBarCanShow(true);
                        seekHandler.sendEmptyMessage(0);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (playControlView.getVisibility() != View.VISIBLE) {
                        playerView.setControlBarCanShow(true);
                        seekHandler.sendEmptyMessage(1);
                    }
                    break;

            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In full screen every key is swallowed while an advert plays. Auto-repeat is dropped
        // while the overlay is visible, so a held key scrolls no further.
        if (playerView != null && isFullScreen) {
            if (AliyunVodPlayerView.isPlayAdvVideo) return true;
            if (event.getRepeatCount() > 0 && playControlView != null && playControlView.getVisibility() == View.VISIBLE)
                return true;
            int keyCode = event.getKeyCode();
            // Center or Enter toggles pause and resume only when the overlay is hidden. Otherwise
            // the key goes on to the overlay.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && playControlView.getVisibility() != View.VISIBLE) {
                    if (playerView.isPlaying()) {
                        playerView.pause();
                    } else {
                        playerView.onResume();
                    }
                    return true;
                }
            }
        }
        // DPAD down in full screen hides the built-in bar. The first press shows the overlay and
        // is consumed; later presses go on to super and move focus inside it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && isFullScreen) {
            if (playerView != null) {
                playerView.setControlBarCanShow(false);
                if (playControlView.getVisibility() != View.VISIBLE) {
                    playControlView.setVisibility(View.VISIBLE);
                    playControlView.showControls();
                    return true;
                } else {
                    playControlView.setVisibility(View.VISIBLE);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs 200 ms after a scroll position is posted. It compares the posted scrollY with the
     * current one to tell a settled page from a moving one.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (mScrollView == null) {
                return;
            }
            // Settled: scrollY is unchanged since posting. The stop counter resets, the player
            // resumes only within 10 dp of the top, and image requests resume.
            if (msg.what == mScrollView.getScrollY()) {
                scrollState = 0;
                if (mScrollView.getScrollY() < DensityUtil.dpToPx(10)) {
                    if (playerView != null) {
                        playerView.onResume();
                    }
                }

                try {
                    Glide.with(PlayActivity.this).resumeRequests();

                    process(mRvPlaylist.getRootView());
                } catch (Exception e) {

                }
            } else {
                // Still moving: only the first unsettled check (scrollState 0) stops the player
                // and pauses image requests. Later ones just count. Posted 300 and now 450 stops
                // playback; a later 450 that stays 450 resumes it.
                if (scrollState == 0) {
                    if (playerView != null) {
                        playerView.onStop();
                    }
                    try {
                        Glide.with(PlayActivity.this).pauseRequests();
                    } catch (Exception e) {

                    }
                }
                scrollState++;
            }
        }
    };
    public int scrollState = 0;

    /**
     * Drops a position equal to the last one posted. Each new scrollY is forwarded to
     * scrollHandler 200 ms later.
     */
    public Handler positionHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (pendingPosition != msg.what) {
                pendingPosition = msg.what;
                scrollHandler.sendEmptyMessageDelayed(pendingPosition, 200);
            }
        }
    };
    public int pendingPosition = 0;

    @Override
    public void setVideoList(List<VideoDetailBean> videoData) {
        // Replaces the overlay's list and its click listener on every call. The listener saves the
        // current progress before switching, like the grid click below.
        if (playControlView != null) {
            playControlView.setPlayListData(videoData);
            playControlView.setOnVideoItemClickListener(new PlayControlView.OnVideoItemClickListener() {
                @Override
                public void onItemClick(VideoDetailBean videoDetailBean, int index) {
                    showLoadingDialog();
                    if (playerView != null && getVideoDetail(PlayActivity.this) != null) {
                        //保存上一集播放的进度视频进度
                        presenter.addVideoProgress(getVideoDetail(PlayActivity.this).getId(), playerView.getCurrentPosition(), getVideoDetail(PlayActivity.this).getAlyId());
                    }
                    selectedIndex = index;
                    videoId = videoDetailBean.getId();
                    hideControlBar();
                    if (videoDetailBean.getBusinessKey().startsWith("KN")) {
                        presenter.getEduVideoDetail(null, videoId);

                    } else {
                        presenter.getVideoDetail(videoId);
                    }
                }
            });
        }

        // Any loading dialog is closed first, before the grid is set up or filled.
        hideLoadingDialog();

        // The adapter and its click listener are built once. Later calls only swap the data.
        if (videoAdapter == null) {
            videoAdapter = new CommonAdapter<VideoDetailBean>(this, R.layout.item_telecast_detail_res, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, VideoDetailBean data, int position) {
                    int padding = DensityUtil.dpToPx(5);
                    // Five tiles share App.screenHeight minus ten paddings, at a 108:72 ratio.
                    // With 1920 px and a 10 px padding, width is (1920 - 100) / 5 = 364 and height
                    // 364 × 72 / 108 = 242, plus 9 dp for the label.
                    int width = (App.screenHeight-padding*5*2) / 5;
                    int height = width * 72 / 108;

                    ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width, height + DensityUtil.dpToPx(9));
                    params.leftMargin = padding;
                    params.rightMargin = padding;
                    params.topMargin = padding;
                    holder.getConvertView().setLayoutParams(params);

                    ImageView ivCover = (ImageView) holder.getView(R.id.riv_cover);
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(PlayActivity.this), ivCover, data.getAlyUrl(), R.mipmap.default_chang, width, height);

                    holder.setText(R.id.tv_res_title, data.getTitle());
                    ImageView ivLiveIcon = (ImageView) holder.getView(R.id.iv_live_icon);
                    View maskView = holder.getView(R.id.mask);
                    // The row whose Aliyun id matches the presenter's current one shows the
                    // animated marker and mask. Binding it also sets selectedIndex to that row.
                    if (getPresenter(PlayActivity.this).getCurAlyId().equals(data.getAlyId())) {

                        selectedIndex = position;
                        ivLiveIcon.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) ivLiveIcon.getDrawable()).start();
                        maskView.setVisibility(View.VISIBLE);
                    } else {
                        ivLiveIcon.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                    }
                    View textViewType = holder.getView(R.id.tv_vip_tip);
                    // VideoTypeResolver picks the badge background for the row's video type.
                    textViewType.setBackgroundResource(VideoTypeResolver.getBackgroundResource(data.getVideoType()));

                    holder.getView(R.id.tv_vip_tip).setVisibility(View.VISIBLE);

                    ImageView ivPlay = (ImageView) holder.getView(R.id.iv_ic_play);
                    TextView tvTitle = (TextView) holder.getView(R.id.tv_section_item_dec);

                    tvTitle.setText(data.getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    // The title is shown in tv_section_item_dec; tv_res_title is set and then
                    // hidden.
                    holder.setVisible(R.id.tv_res_title, false);
                    // A focused tile grows from 1.0 to 1.142 and shows the play icon. Losing focus
                    // shrinks it back and hides the icon.
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                float oldscaleWidth = 1.0f;
                                float newscaleWidth = 1.142f;
                                ViewAnimUtil.scaleBounce(v, oldscaleWidth, newscaleWidth);
                                ivPlay.setVisibility(View.VISIBLE);
                            } else {
                                float oldscaleWidth = 1.142f;
                                float newscaleWidth = 1.0f;
                                ViewAnimUtil.scaleBounce(v, oldscaleWidth, newscaleWidth);
                                ivPlay.setVisibility(View.INVISIBLE);

                            }
                        }
                    });
                }
            };
            mRvPlaylist.setAdapter(videoAdapter);
            mRvPlaylist.setCanOutHorizontal(false);
            // Saves progress for the episode being left, then stores the new id and position. It
            // then fetches the new detail through the same KN or video route as initViews.
            videoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    showLoadingDialog();
                    if (playerView != null && getVideoDetail(PlayActivity.this) != null) {
                        //保存上一集播放的进度视频进度
                        presenter.addVideoProgress(getVideoDetail(PlayActivity.this).getId(), playerView.getCurrentPosition(), getVideoDetail(PlayActivity.this).getAlyId());
                    }
                    VideoDetailBean videoDetailBean = (VideoDetailBean) getVideoAdapter(PlayActivity.this).getDatas().get(position);
                    videoId = videoDetailBean.getId();
                    selectedIndex = position;
                    hideControlBar();
                    if (videoDetailBean.getBusinessKey().startsWith("KN")) {
                        presenter.getEduVideoDetail(null, videoId);

                    } else {

                        presenter.getVideoDetail(videoId);
                    }
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });

        }
        // Replaces the items in place rather than the list, so the adapter keeps its reference.
        videoAdapter.getDatas().clear();
        videoAdapter.getDatas().addAll(videoData);
        videoAdapter.notifyDataSetChanged();
        // Calls process on the root view 200 ms after the data swap. Any exception is ignored.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    process(mRvPlaylist.getRootView());
                } catch (Exception e) {

                }

            }
        }, 200);
    }


    /**
     * Refreshes the limits when logged in. Shows the purchase dialog only if the stop flag is set
     * and no dialog is showing.
     */
    private void onVipLimitReached() {
        if (LoginChecker.getInstance().isLoggedIn()) {
            updateVipState();
        }
        if (playerView.getThreeMinuteStopPlay()) {
            if (vipDialog == null || !vipDialog.isShowing()) {
                vipDialog = new VideoLimitDialog(this, () -> openVipPurchase(), videoDetail != null ? VideoTypeResolver.getLimitMessage(videoDetail.getVideoType()) : "");
                vipDialog.setCanceledOnTouchOutside(false);
                vipDialog.show();
            }
        }

        // Always pauses, and pulls the position back to the 180000 ms (3 min) limit. A position of
        // 200000 seeks to 180000; 150000 stays.
        playerView.pause();
        if (playerView.getCurrentPosition() > 180 * 1000)
            playerView.seekTo(180 * 1000);
    }

    /**
     * Goes to the VIP purchase route only after the login check passes.
     */
    private void openVipPurchase() {
        if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
            RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/mine/vipBuy");
        }
    }

    /**
     * Orders the current course by its knowledge id. It relies on educationDetail being set, as it
     * is whenever applyPayState shows this dialog.
     */
    private void buyKnowledge() {
        if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
            //购买
            presenter.createOrder(educationDetail.getKnowledgeId());
        } else {
            ToastUtil.showToast("请先登录");
        }
    }
    /**
     * Dismisses buyDialog after routing to the recharge page, so buyDialog must already have been
     * set by showBalanceDialog.
     */
    private void openCoinRecharge() {
        if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
            RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/mine/mjbBuy");

            buyDialog.dismiss();
        } else {
            ToastUtil.showToast("请先登录");
        }
    }

    /**
     * Replaces buyDialog with the low-balance prompt. other shows it on the "gotobuymjb" reply.
     */
    public final void showBalanceDialog() {
        buyDialog = new VideoLimitDialog(this, () -> openCoinRecharge(), "您的麦咭币不足-去充值");
        buyDialog.setCanceledOnTouchOutside(false);
        buyDialog.show();
    }

    /**
     * Static accessors read and write the activity's fields directly. The anonymous classes here
     * and SeasonAdapter and SeasonClickListener use them.
     */
    public static VipTipView getVipTipView(PlayActivity activity) {
        return activity.vipTipView;
    }



    public static Handler getPositionHandler(PlayActivity activity) {
        return activity.positionHandler;
    }

    public static CommonAdapter getVideoAdapter(PlayActivity activity) {
        return activity.videoAdapter;
    }

    public static AliyunVodPlayerView getPlayer(PlayActivity activity) {
        return activity.playerView;
    }

    public static CommonAdapter getSeasonAdapter(PlayActivity activity) {
        return activity.seasonAdapter;
    }

    public static int getScrollState(PlayActivity activity) {
        return activity.scrollState;
    }

    public static int setScrollState(PlayActivity activity, int scrollState) {
        return activity.scrollState = scrollState;
    }

    /**
     * Returns the old value and then increments. A field of 2 returns 2 and leaves 3.
     */
    public static int isScrollState(PlayActivity activity) {
        return activity.scrollState++;
    }

    public static int getPendingPosition(PlayActivity activity) {
        return activity.pendingPosition;
    }

    public static int setPendingPosition(PlayActivity activity, int pendingPosition) {
        return activity.pendingPosition = pendingPosition;
    }

    public static Handler getScrollHandler(PlayActivity activity) {
        return activity.scrollHandler;
    }

    public static int setSelectedIndex(PlayActivity activity, int index) {
        return activity.selectedIndex = index;
    }

    public static int getSelectedIndex(PlayActivity activity) {
        return activity.selectedIndex;
    }

    public static TelecastDetailPresenter getPresenter(PlayActivity activity) {
        return activity.presenter;
    }

    public static boolean isFullScreenActive(PlayActivity activity) {
        return activity.isFullScreen;
    }

    public static PlayControlView getPlayControlView(PlayActivity activity) {
        return activity.playControlView;
    }

    public static VideoDetailBean getVideoDetail(PlayActivity activity) {
        return activity.videoDetail;
    }

    @Override
    public void setDanmuku(List<DanmuBean> danmuList) {
        for (DanmuBean danmu : danmuList) {
        }
    }

    /**
     * Marks the given Aliyun id as current in the overlay, if the overlay exists.
     */
    @Override
    public void setAlyId(String aliId) {
        if (playControlView != null) {
            playControlView.setCurrentPlayId(aliId);
        }
    }

    @Override
    public void setSeasonData(List<SeasonBean> data) {
        // Creates the season adapter on the first call. Later calls refill it and show the row
        // only when the list is non-empty.
        hideLoadingDialog();
        if (seasonAdapter == null) {
            seasonAdapter = new SeasonAdapter(PlayActivity.this, this, R.layout.item_season_list, new ArrayList<>());
            mRvSeason.setAdapter(seasonAdapter);
        }
        seasonAdapter.getDatas().clear();
        // Drops duplicates as SeasonBean.equals decides, keeping the first of each in order. With
        // equals not overridden, only the same instance counts as a duplicate.
        List<SeasonBean> uniqueList = data.stream()
                .distinct()
                .collect(Collectors.toList());
        seasonAdapter.getDatas().addAll(uniqueList);
        if (uniqueList.isEmpty()) {
            mRvSeason.setVisibility(View.INVISIBLE);
        } else {
            mRvSeason.setVisibility(View.VISIBLE);
        }
        seasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setVideoProgress(ContinueBean data) {
        // Resumes 10 s before the saved position, so 65000 ms seeks to 55000 ms.
        playerView.seekTo(data.current_position - 10000);
    }
    @Override
    public void loadMore(Object object) {

    }
    @Override
    public void showSuccess(Object object) {

    }
    @Override
    public void stopVideo() {
        // Clearing the presenter's current id with an empty string before stopping keeps later
        // restarts from picking up the old source.
        if (playerView != null) {
            presenter.prepareVideoPlay("");
            playerView.onStop();
        }
    }

    @Override
    public void setWaterMarkUri(String uri) {
        playerView.setWaterMarkUri(uri);
    }

    /**
     * Decides course playback from the course detail. needPay other than 1 plays without a limit.
     * needPay 1 plays if the scope is FREE or the course is already bought; otherwise it asks for
     * purchase.
     */
    public final void applyPayState() {
        if (educationDetail == null) {
            Toast.makeText(this, "没有视频详情", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only paid courses reach the FREE and already-bought checks. Those two branches also load
        // danmaku when videoId is set.
        if (educationDetail.getNeedPay() == 1) {
            if (TextUtils.equals(educationDetail.getFreeScope(), "FREE")) {
                // 免费
                playerView.setThreeMinuteStopPlay(false);
                mBtnOpenVip.setVisibility(View.GONE);
                presenter.prepareVideoPlay(educationDetail.getAlyId());
                if (!TextUtils.isEmpty(videoId)) {
                    presenter.getDanmuku(videoId);
                }
            } else {
                if (educationDetail.isAlreadyBuy()) {
                    playerView.setThreeMinuteStopPlay(false);
                    mBtnOpenVip.setVisibility(View.GONE);
                    presenter.prepareVideoPlay(educationDetail.getAlyId());
                    if (!TextUtils.isEmpty(videoId)) {
                        presenter.getDanmuku(videoId);
                    }
                } else {
                    // Switches the button into purchase mode. The "购买此合集" text prefix and the
                    // knowledge-id tag are what onViewClicked checks later.
                    mBtnOpenVip.setText("购买此合集¥ " + educationDetail.getMerGoodsOfKnowledge().getSalesPrice());
                    mBtnOpenVip.setTag(educationDetail.getKnowledgeId());
                    mBtnOpenVip.setVisibility(View.VISIBLE);
                    //停止播放
                    if (educationDetail.getMerGoodsOfKnowledge() != null) {
                        // Playback may run for 5 s. Then the presenter's id is cleared and the
                        // player stopped. Exceptions, such as a released player, are swallowed.
                        MainThreadHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    presenter.prepareVideoPlay("");
                                    getPlayer(PlayActivity.this).onStop();

                                } catch (Exception e) {
                                }
                            }
                        }, 5000);
                        buyDialog = new VideoLimitDialog(this, () -> buyKnowledge(), "此内容需付费后观看-购买此合集 ¥ " + educationDetail.getMerGoodsOfKnowledge().getSalesPrice());

                        buyDialog.setCanceledOnTouchOutside(false);
                        buyDialog.show();
                    }
                }
            }
        } else {
            // Unpaid courses play with no time limit. No danmaku request is made on this branch.
            mBtnOpenVip.setVisibility(View.GONE);
            playerView.setThreeMinuteStopPlay(false);
            presenter.prepareVideoPlay(educationDetail.getAlyId());
        }
    }

    @Override
    public void refresh(Object refreshData) {

        // Clears old danmaku before any new detail is applied, so comments from the previous
        // episode don't carry over.
        if (playerView != null) {
            playerView.clearDeanmuList();
        }
        // Course detail: keeps the course detail and clears videoDetail, then updates the titles
        // and the collect state. Advert and episode-list requests are sent before applyPayState
        // runs.
        if (refreshData instanceof EducationBean) {
            EducationBean data = (EducationBean) refreshData;
            videoId = data.getItemId();
            educationDetail = data;
            videoDetail = null;
            mTitle.setText(data.getKnowledgeName());
            mTelecastDesc.setText(data.getKnowledgeDetail());
            mTelecastTitle.setText(data.getKnowledgeName());
            // knowledgeType 1 marks the content as video for the player; any other value does not.
            playerView.setVideo(data.getKnowledgeType()==1?true:false);
            if (data.isKnowledgeCollectStatus()) {
                tvStore.setText("已收藏");
                ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store_sel);
            } else {
                ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store);
                tvStore.setText("收藏");
            }
            // The advert reply arrives in other as a TvDetailBean, and the episode list as an
            // EducationSelectWorkBean.
            presenter.getAdvDetail(data.getItemId());

            if (!TextUtils.isEmpty(data.getCoverUrl())) {
                playerView.setCoverUri(data.getCoverUrl());
            }
            //有集数
            presenter.getSelectedWorksList(data.getBundleId(),true);
            if (App.getInstance().personalConfig != null) {
                App.getInstance().personalConfig.getYouthStyle();
            }
            applyPayState();
        } else {
            // The presenter signals a missing video with the string "nodata". The activity shows a
            // toast and finishes, which also runs the progress save.
            if (("nodata").equals(refreshData)) {
                ToastUtil.showToast("未找到该视频，请观看其它视频吧！");
                finish();
                return;
            }
            VideoDetailBean data = (VideoDetailBean) refreshData;

            videoId = data.getId();
            videoDetail = data;
            educationDetail = null;
            playerView.setWaterMarkUri( data.getWatermarkIcon());
            // Playback starts here only while App.isFirstLaunch is true. Otherwise the advert
            // reply in other starts it after the adverts are set.
            if (App.isFirstLaunch) {
                presenter.prepareVideoPlay(videoDetail.getAlyId());
            }

            presenter.getCopyRightInfo(videoDetail.getId());
            if (!App.isFirstLaunch){
                presenter.getAdvDetail(videoDetail.getId());

            }
            if (App.getInstance().personalConfig != null) {
                App.getInstance().personalConfig.getYouthStyle();
            }

            mTitle.setText(data.getTitle());
            mTelecastDesc.setText(data.getProgramIntro());
            mTelecastSchedule.setText(data.getProgramUpdatePeriodInfo());
            mTelecastTitle.setText(data.getProgramTitle());
            if (videoDetail.isProgramCollectStatus()) {
                tvStore.setText("已收藏");
                ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store_sel);
            } else {
                tvStore.setText("收藏");
                ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store);
            }
            // Applies the limits for this video type, then requests danmaku for the new id.
            updateVipState();
            if (!TextUtils.isEmpty(videoId)) {
                presenter.getDanmuku(videoId);
            }
        }
    }

    /**
     * Back finishes, the full-screen button switches mode, the collect button toggles the favorite
     * and the member button buys or opens VIP purchase.
     */
    @OnClick(value = {R.id.rl_full_screen, R.id.tv_open_vip, R.id.rl_store, R.id.itv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.rl_full_screen:
                enterFullScreen();


                break;
            case R.id.rl_store:
                // A collect request first needs a login. enable is "0" when the item is already
                // collected and "1" otherwise. Course items send colType "1" and videos "4"; the
                // reply returns to other as a JSONObject.
                if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                    showLoadingDialog();
                    if (educationDetail != null) {

                        presenter.collectOption(new JSONObject()
                                .fluentPut("associatedId", educationDetail.getKnowledgeId())
                                .fluentPut("resUrl", educationDetail.getAlyId())
                                .fluentPut("colType", "1")
                                .fluentPut("enable", educationDetail.isKnowledgeCollectStatus() ? "0" : "1")
                                .fluentPut("title", educationDetail.getKnowledgeName())
                                .fluentPut("descript", educationDetail.getKnowledgeDetail())
                        );

                    } else if (videoDetail != null) {
                        presenter.collectOption(new JSONObject()
                                .fluentPut("associatedId", videoDetail.getId())
                                .fluentPut("resUrl", videoDetail.getAlyUrl())
                                .fluentPut("colType", "4")
                                .fluentPut("enable", videoDetail.isProgramCollectStatus() ? "0" : "1")
                                .fluentPut("title", videoDetail.getTitle())
                                .fluentPut("descript", videoDetail.getDescript())
                        );
                    }
                }
                break;
            case R.id.tv_open_vip:
                // Text starting with "购买此合集" means applyPayState is in purchase mode. The tag
                // holds the knowledge id to order, and an empty tag sends nothing.
                if (mBtnOpenVip.getText().toString().startsWith("购买此合集")) {
                    if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                        String knowledgeId = (String) mBtnOpenVip.getTag();
                        if (!TextUtils.isEmpty(knowledgeId)) {
                            presenter.createOrder(knowledgeId);
                        }
                    }
                } else {
                    if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                        RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/mine/vipBuy");
                    }
                }
                break;
        }
    }

    /**
     * Dispatches presenter replies on the type of objs[0]. Each reply closes the loading dialog
     * first.
     */
    @Override
    public void other(Object... objs) {
        hideLoadingDialog();
        if (objs[0] instanceof String) {
            if ("nocopyright".equals(objs[0])) {
                // "nocopyright" replaces the player cover with the regional-lockout image.
                playerView.setCoverResource(R.drawable.ic_regional_lockout);

            } else if ("danmu".equals(objs[0])) {
                List<DanmuBean> danmuList = (List<DanmuBean>) objs[1];//设置弹幕
                if (playerView != null) {
                    for (DanmuBean danmu : danmuList) {
                        // Colors arrive as "#RRGGBB" text. "#FF0000" becomes "FF0000", parsed in
                        // base 16 to 16711680.
                        playerView.addDanmu(danmu.getContent(), danmu.getStime(), danmu.getSize()
                                , Integer.valueOf(danmu.getColor().replace("#", ""), 16));
                    }
                }
            } else if ("gotobuymjb".equals(objs[0])) {
                showBalanceDialog();
            }else {
                // Any other string only redraws the playlist grid.
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
            }

        } else if (objs[0] instanceof VideoPermissionBean) {
            VideoPermissionBean permissionData = (VideoPermissionBean) objs[0];
            if (playerView != null) {
                // Status 1 unlocks full playback. Any other status turns the three-minute stop on.
                playerView.setVip(permissionData.getStatus() == 1);
                playerView.setThreeMinuteStopPlay(!(permissionData.getStatus() == 1));
            }
        } else if (objs[0] instanceof TvDetailBean) {
            TvDetailBean tvDetailBean = (TvDetailBean) objs[0];
            String beginUrl = "";
            String endUrl = "";
            if (tvDetailBean != null) {
                // Only the first start advert and first end advert are used. An empty or missing
                // list leaves that URL empty.
                if (tvDetailBean.startAdvList != null && tvDetailBean.startAdvList.advList != null && tvDetailBean.startAdvList.advList.size() > 0) {
                    beginUrl = tvDetailBean.startAdvList.advList.get(0).getPlayUrl();
                }
                if (tvDetailBean.endAdvList != null && tvDetailBean.endAdvList.advList != null && tvDetailBean.endAdvList.advList.size() > 0) {
                    endUrl = tvDetailBean.endAdvList.advList.get(0).getPlayUrl();
                }

                playerView.setAdvVideoPlayUrl(beginUrl, endUrl);
                if (!TextUtils.isEmpty(beginUrl)) {
                    // With a start advert, the tip layer appears after that advert's showTime in
                    // seconds, for example 15 s as 15000 ms. Without one it appears at once.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            getVipTipView(PlayActivity.this).setVisibility(View.VISIBLE);
                        }
                    }, tvDetailBean.startAdvList.advList.get(0).getShowTime() * 1000);
                } else {
                    vipTipView.setVisibility(View.VISIBLE);

                }

            }
            // Starts the main video after the adverts are handed over, for both the first-launch
            // and the normal path.
            presenter.prepareVideoPlay(tvDetailBean.resItem.getAlyId());

        } else if (objs[0] instanceof JSONObject) {
            // Only a JSONObject paired with the code 2 is a collect result. Its "enable" flag
            // becomes the new collect state of whichever detail is current.
            if ((int) objs[1] == 2) {
                JSONObject jsonObject = (JSONObject) objs[0];
                if (educationDetail == null) {
                    videoDetail.setProgramCollectStatus(jsonObject.getBoolean("enable"));
                    if (videoDetail.isProgramCollectStatus()) {
                        tvStore.setText("已收藏");
                        ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store_sel);
                    } else {
                        tvStore.setText("收藏");
                        ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store);
                    }
                } else {
                    educationDetail.setKnowledgeCollectStatus(jsonObject.getBoolean("enable"));
                    if (educationDetail.isKnowledgeCollectStatus()) {
                        tvStore.setText("已收藏");
                        ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store_sel);
                    } else {
                        tvStore.setText("收藏");
                        ImageLoader.loadResourceWithTag(Glide.with(this), ivStore, R.drawable.icon_store);
                    }
                }
            }
        } else if (objs[0] instanceof EducationSelectWorkBean) {//有多少集数
            //获取作品列表
            EducationSelectWorkBean data = (EducationSelectWorkBean) objs[0];
            List<EducationSelectWorkBean.ResItems> resItems = data.getResItems();
            // Copies each course episode into a VideoDetailBean so the video playlist can show it.
            // An empty or missing list leaves the playlist unchanged.
            if (resItems != null && resItems.size() > 0) {
                List<VideoDetailBean> list = new ArrayList<>();
                for (int i = 0; i < resItems.size(); i++) {
                    VideoDetailBean newData = new VideoDetailBean();
                    newData.setAlyId(resItems.get(i).getAlyId());
                    newData.setMarkSort(resItems.get(i).getMarkSort());
                    newData.setAlyUrl(resItems.get(i).getAlyUrl());
                    newData.setBundleId(resItems.get(i).getBundleId());
                    newData.setBusinessKey(resItems.get(i).getBusinessKey());
                    newData.setCateGory(resItems.get(i).getCateGory());
                    newData.setDescript(resItems.get(i).getDescript());
                    newData.setTitle(resItems.get(i).getTitle());
                    newData.setFreeScope(resItems.get(i).getFreeScope());
                    newData.setId(resItems.get(i).getId());
                    // Episodes with free scope "BUY" are shown as PAYVIDEO. Other episodes keep
                    // their own video type.
                    if ("BUY".equals(resItems.get(i).getFreeScope())) {
                        newData.setVideoType("PAYVIDEO");
                    } else {
                        newData.setVideoType(resItems.get(i).getVideoType());
                    }
                    newData.setResId(resItems.get(i).getResId());
                    list.add(newData);
                }
                setVideoList(list);
            }
            List<EducationSelectWorkBean.PageIndices> pageIndices = data.getResItemPageIndices();
            if (pageIndices != null) {
                pageIndices.size();
            }
        } else if (objs[0] instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) objs[0];
            balanceBean.getAndroidBal();
        }
    }


    @Override
    public void setPlayAll() {
        // Turns off the three-minute stop so the current video plays to the end.
        playerView.setThreeMinuteStopPlay(false);
    }
}
