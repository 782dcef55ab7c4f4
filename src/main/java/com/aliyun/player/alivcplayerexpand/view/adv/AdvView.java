/*
 * Plays a queue of ads inside a RelativeLayout overlay; each ad is either a video, played by one
 * shared list player onto a TextureView, or an image loaded into an ImageView. refreshData clears
 * the old state, registers every URL-sourced video with the player under a generated uid and
 * starts at index 0. onAdvShowFinished moves to the next ad when a video completes, when the
 * player reports a non-auth error, or when an image's show time runs out. CountDownHandler ticks
 * once per second through one overall countdown and calls onAdvListener.finish at zero. start,
 * resume, pause, stop, hide and onDetachedFromWindow stop and restart both the ticks and the
 * player.
 */
package com.aliyun.player.alivcplayerexpand.view.adv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.listener.OnAdvListener;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.bean.VideoSourceType;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.aliyun.svideo.common.utils.image.ImageLoaderRequestListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdvView extends RelativeLayout implements ViewAction {

    private static final String TAG = AdvView.class.getSimpleName();
    private ImageView mBackBtn;
    private ImageView mScreenModeBtn, mAdvDetailBtn;
    private ImageView mVoiceBtn, mShareBtn, adCoverView;
    private TextureView mTextureView;
    private AliListPlayer mListPlayer;
    private ImageView adImageView;
    private boolean mVideoMuted = false;
    private CountDownHandler countDownHandler;
    private ImageLoaderImpl imageLoader;
    private OnBackClickListener mOnBackClickListener;
    private OnShareClickListener mOnShareClickListener;
    private OnVoiceClickListener mOnVoiceClickListener;
    private OnAdvDetailClickListener mOnAdvDetailClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnAdvListener onAdvListener;
    private TextView mCountDownText;
    private int mCurrentCountDownTime = 0;
    private int mImageCountDownTime = 0;
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private ViewAction.HideType mHideType = null;
    private boolean mIsCountDown;
    private boolean isVip;
    private TextView mAdOperateTv;
    private LinearLayout mLayoutAdOperateTv;
    private OnAdvClickListener mOnAdvClickListener;
    private AliyunVodPlayerView.OnTimeExpiredErrorListener mTimeExpiredErrorListener;

    /**
     * Type of the ad now showing. pause, stop and updateVoiceBtn branch on it, and the handler
     * checks it to decide when an image is done; it is Idle when nothing is playing.
     */
    private AdvPlayType mAdvPlayType = AdvPlayType.Idle;
    /**
     * Last player state code, or -1 before any. The player's state listener sets it for videos,
     * and the image callbacks, pause and stop set it for images, so start() can tell whether to
     * resume.
     */
    private int mPlayerState = -1;
    /**
     * Index into both advBeanList and uidList. After the last ad it equals the list size, which is
     * why the detail click checks the bound.
     */
    private int mPlayerPosition = 0;
    private Surface mSurface;
    /**
     * Kept in step with advBeanList: refreshData adds one uid per ad, images included, so one
     * index selects both the bean and its player entry.
     */
    private List<String> uidList = new ArrayList<>();
    private List<AdvBean> advBeanList = new ArrayList<>();
    /**
     * 倒计时Handler
     */
    public static class CountDownHandler extends Handler {

        /**
         * A weak reference, so pending delayed messages do not keep a detached view reachable.
         */
        private WeakReference<AdvView> weakreference;

        public CountDownHandler(AdvView advView) {
            weakreference = new WeakReference<AdvView>(advView);
        }

        /**
         * msg.what is the remaining overall seconds. Each tick stores it in mCurrentCountDownTime,
         * so a later startCountDownHandler resumes from the last value shown. It then re-posts
         * what-1 after one second. With a countdown of 3 it shows 3s, 2s and 1s, and the tick
         * carrying 0 ends the run about three seconds after the first.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdvView advView = weakreference.get();
            if (advView != null) {
                advView.mCurrentCountDownTime = msg.what;
                // The image timer counts down on the same ticks. For an image with a show time of
                // 5, ticks 15 through 11 take it to 0, and the fifth tick, four seconds after the
                // first, moves on to the next ad.
                if (advView.mImageCountDownTime > 0) {
                    advView.mImageCountDownTime--;
                }
                if (advView.mImageCountDownTime == 0 && advView.mAdvPlayType == AdvPlayType.Image) {
                    advView.onAdvShowFinished();
                }
                //倒计时结束
                if (msg.what <= 0) {
                    // Drops any queued tick so no further countdown messages arrive after the end.
                    // The flags are cleared and finish is called only when a listener is
                    // registered.
                    advView.countDownHandler.removeCallbacksAndMessages(null);
                    if (advView.onAdvListener != null) {
                        //终止倒计时
                        advView.mIsCountDown = false;
                        advView.mAdvPlayType = AdvPlayType.Idle;
                        advView.onAdvListener.finish();
                    }
                    return;
                }
                advView.mIsCountDown = true;
                advView.setCountDownText(msg.what);
                int current = msg.what - 1;
                Message message = Message.obtain();
                message.what = current;
                advView.countDownHandler.sendMessageDelayed(message, 1000);
            }
        }
    }


    public AdvView(Context context) {
        super(context);
        init();
    }

    public AdvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Order matters. The TextureView, the image view and the cover are added before the layout is
     * inflated, so the inflated controls are drawn above them. findAllViews must run before
     * setViewListener and updateAllViews, because both dereference the buttons.
     */
    private void init() {
        initTextureView();
        initAliVcPlayer();
        initImageView();
        initCoverView();
        initCounterDownHandler();
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_ad_view, this, true);
        findAllViews();
        imageLoader = new ImageLoaderImpl();
        setViewListener();
        updateAllViews();
    }

    private void addSubView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    private void addSubViewByCenter(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
    }

    /**
     * Posts to the target view so its measured height is known when it is used as the top margin;
     * run directly before layout, that height could still be 0.
     */
    private void addSubViewBelow(final View view, final View belowTargetView) {
        belowTargetView.post(new Runnable() {
            @Override
            public void run() {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = belowTargetView.getMeasuredHeight();
                addView(view, params);
            }
        });
    }

    /**
     * Added after the image view, so the cover lies over both the video texture and the ad image
     * until hideCoverView runs.
     */
    private void initCoverView() {
        adCoverView = new ImageView(getContext());
        adCoverView.setId(R.id.custom_id_min);
        addSubView(adCoverView);
    }


    private void initImageView() {
        adImageView = new ImageView(getContext());
        adImageView.setId(R.id.custom_id_min);
        addSubView(adImageView);
    }

    private void initCounterDownHandler() {
        if (countDownHandler == null) {
            countDownHandler = new CountDownHandler(this);
        }
    }

    private void findAllViews() {
        mBackBtn = (ImageView)findViewById(R.id.iv_back_icon);
        mShareBtn = (ImageView)findViewById(R.id.iv_share);
        mVoiceBtn = (ImageView)findViewById(R.id.iv_voice_icon);
        mAdvDetailBtn = (ImageView)findViewById(R.id.iv_detail_icon);
        mScreenModeBtn = (ImageView)findViewById(R.id.iv_full_screen_icon);
        mCountDownText = (TextView)findViewById(R.id.tv_adv_count);
        mAdOperateTv = findViewById(R.id.tv_adv_operate);
        mLayoutAdOperateTv = findViewById(R.id.ll_adv_operate);
        // The operate bar starts hidden, and setVip hides it again.
        mLayoutAdOperateTv.setVisibility(GONE);
    }

    private void setViewListener() {
        mBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onClick();
                }
            }
        });

        mShareBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onClick();
                }
            }
        });

        mVoiceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only refreshes the icon from mVideoMuted; the mute state itself changes through
                // setVideoMuted.
                updateVoiceBtn();
                if (mOnVoiceClickListener != null) {
                    mOnVoiceClickListener.onClick();
                }
            }
        });

        mScreenModeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });

        mAdvDetailBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound check covers the state after the last ad, when onAdvShowFinished has
                // left the position equal to the list size.
                if (mPlayerPosition >= advBeanList.size()) {
                    return;
                }
                AdvBean advBean = advBeanList.get(mPlayerPosition);
                if (mOnAdvDetailClickListener != null) {
                    mOnAdvDetailClickListener.onClick(advBean.getSkipType(), advBean.getJumpUrl(), advBean.getDetailId());
                }
            }
        });


        mAdOperateTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdvClickListener != null) {
                    mOnAdvClickListener.onAdvClick();
                }
            }
        });

    }

    private void updateAllViews() {
        updateVoiceBtn();
    }


    /**
     * The player is built from the application context. Stopping clears the last frame, so no
     * stale picture stays after a stop. Looping is off so that completion fires and moves to the
     * next ad. Autoplay is on, so moveTo in playAdv starts playback without a separate start call.
     */
    private void initAliVcPlayer() {
        mListPlayer = AliPlayerFactory.createAliListPlayer(getContext().getApplicationContext());
        PlayerConfig config = mListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        mListPlayer.setConfig(config);
        mListPlayer.setLoop(false);
        mListPlayer.setAutoPlay(true);
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });

        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // This error code is passed on as an expired-auth signal.
                // All other errors move on to the next ad.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_UNKNOWN) {
                    if (mTimeExpiredErrorListener != null) {
                        mTimeExpiredErrorListener.onTimeExpiredError();
                        Log.i(TAG,"刷新鉴权");

                    }
                } else {
                    // For the first ad the countdown would normally start at rendering. Because
                    // rendering never came, it is started here, and clearing pending ticks first
                    // keeps only one chain of messages running.
                    if (mPlayerPosition == 0) {
                        hideCoverView();
                        stopCountDownHandler();
                        startCountDownHandler();
                    }
                    onAdvShowFinished();
                }
            }
        });

        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });

        mListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                onAdvShowFinished();
            }
        });

        mListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (InfoCode.AutoPlayStart == infoBean.getCode()) {
                }
            }
        });
        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The countdown is one total for the whole queue, so it is started only when the
                // first ad shows. Later ads keep the running ticks.
                if (mPlayerPosition == 0) {
                    hideCoverView();
                    startCountDownHandler();
                }
            }
        });

        mListPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Records the state for start and pause. Any state change also removes the cover.
                mPlayerState = newState;
                hideCoverView();
            }
        });
    }


    private void initTextureView() {
        mTextureView = new TextureView(getContext().getApplicationContext());
        addSubView(mTextureView);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The Surface is kept in mSurface so it can be released when the texture goes
                // away. redraw paints the current frame on the new surface at once.
                Surface surface = new Surface(surfaceTexture);
                mSurface = surface;
                if (mListPlayer != null) {
                    mListPlayer.setSurface(surface);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mListPlayer != null) {
                    mListPlayer.redraw();
                }

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // The player is detached before the Surface is released, so it never draws into a
                // released surface. Returning true lets the TextureView release the SurfaceTexture
                // itself.
                if (mListPlayer != null) {
                    mListPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public AdvPlayType getAdvPlayType() {
        return mAdvPlayType;
    }
    /**
     * Pre-increments the position, then plays the next ad or stops. With two ads, finishing index
     * 1 makes the position 2, which is not below 2, so the type becomes Idle and the player stops.
     */
    private void onAdvShowFinished() {
        if (++mPlayerPosition < advBeanList.size()) {
            playAdv(mPlayerPosition);
        } else {
            mAdvPlayType = AdvPlayType.Idle;
            mListPlayer.stop();
        }
    }

    /**
     * Precondition: playerPosition is a valid index into both advBeanList and uidList. A video ad
     * is reached by moving the list player to the uid that refreshData registered at the same
     * index. An image ad is loaded into adImageView, and its show time is kept in
     * mImageCountDownTime for the handler to count down.
     */
    private void playAdv(int playerPosition) {
        mPlayerPosition = playerPosition;
        AdvBean advBean = advBeanList.get(playerPosition);
        mAdvPlayType = advBean.getAdvType();
        updateAdvDetailButton(advBean);
        if (mAdvPlayType == AdvPlayType.Video) {
            adImageView.setVisibility(View.GONE);
            mVoiceBtn.setVisibility(View.VISIBLE);
            mListPlayer.moveTo(uidList.get(playerPosition));
        } else if (mAdvPlayType == AdvPlayType.Image) {
            adImageView.setVisibility(View.VISIBLE);
            mVoiceBtn.setVisibility(GONE);

            imageLoader.loadImage(getContext(),
                    advBean.getImgUrl(), new ImageLoaderOptions.Builder()
                            .crossFade()
                            .centerCrop()
                            .build()
            ).listener(new ImageLoaderRequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(String msg, boolean isFirstResource) {
                    // A failed load still starts the countdown for the first ad, so the queue
                    // keeps moving on ticks instead of waiting forever.
                    if (mPlayerPosition == 0) {
                        hideCoverView();
                        startCountDownHandler();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable,
                                               boolean isFirstResource) {
                    // 图片准备完成 开始播放
                    mPlayerState = IPlayer.started;
                    if (mPlayerPosition == 0) {
                        hideCoverView();
                        startCountDownHandler();
                    }
                    return false;
                }
            }).into(adImageView);
            mImageCountDownTime = advBean.getShowTime();
        }
    }
    /**
     * Shows the stored value at once and sends it without delay, so the first tick runs right
     * away. Each later tick is posted one second after the one before.
     */
    private void startCountDownHandler() {
        setCountDownText(mCurrentCountDownTime);
        countDownHandler.sendEmptyMessage(mCurrentCountDownTime);
    }

    private void stopCountDownHandler() {
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    private void sourceVideoPlayerStateChanged(int playerState) {
        mPlayerState = playerState;
    }

    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart || infoBean.getCode() == InfoCode.BufferedPosition) {

        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {

            long mCurrentPosition = infoBean.getExtraValue();

            long minute2 = (mCurrentPosition / 1000) / 60;

            long second2 = (mCurrentPosition / 1000) % 60;

        }
    }

    public boolean isVideoMuted() {
        return mVideoMuted;
    }

    /**
     * Stores the flag first, so updateVoiceBtn picks the icon that matches the new state.
     */
    public void setVideoMuted(boolean videoMuted) {
        mVideoMuted = videoMuted;
        if (mListPlayer != null) {
            mListPlayer.setMute(mVideoMuted);
        }
        updateVoiceBtn();
    }

    /**
     * In both branches the operate bar is hidden and only its text changes. The text colors are
     * the same in both branches.
     */
    public void setVip(boolean vip) {
        isVip = vip;
        mLayoutAdOperateTv.setVisibility(GONE);
        if (isVip) {
            mAdOperateTv.setText("关闭广告");
            mAdOperateTv.setTextColor(Color.parseColor("#ffffff"));
            mCountDownText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mAdOperateTv.setText("开通会员免广告");
            mAdOperateTv.setTextColor(Color.parseColor("#ffffff"));
            mCountDownText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Seconds are shown with a trailing "s", so 5 becomes "5s".
     */
    public void setCountDownText(int time) {
        String countDescription = time + "s";
        mCountDownText.setText(countDescription);
    }


    /**
     * The cover is loaded into adImageView, the same view that image ads use, with a bundled
     * drawable shown if the load fails.
     */
    public void setCoverImage(String imgUrl) {
        // 加载图片封面
        if (adImageView != null) {
            imageLoader.loadImage(getContext(),
                    imgUrl, new ImageLoaderOptions.Builder()
                            .crossFade()
                            .centerCrop()
                            .error(R.drawable.alivc_player_adv_picture)
                            .build()
            ).into(adImageView);
        }
    }

    private void updateVoiceBtn() {
        if (mVoiceBtn != null) {
            // Image ads have no sound, so the button is hidden. For any other type the icon
            // follows mVideoMuted.
            if (mAdvPlayType == AdvPlayType.Image) {
                mVoiceBtn.setVisibility(GONE);
            } else {
                mVoiceBtn.setVisibility(VISIBLE);
                if (mVideoMuted) {
                    mVoiceBtn.setImageResource(R.drawable.video_adv_voice_close);
                } else {
                    mVoiceBtn.setImageResource(R.drawable.video_adv_voice_open);
                }
            }
        }
    }

    public void setVoiceBtnVisibility(int visibility) {
        mVoiceBtn.setVisibility(visibility);
    }


    private void updateAdvDetailButton(AdvBean advBean) {
        // TextUtils.isEmpty is true for null as well as "", so an ad with no skip type has no
        // detail button.
        if (TextUtils.isEmpty(advBean.getSkipType())) {
            mAdvDetailBtn.setVisibility(GONE);
        } else {
            mAdvDetailBtn.setVisibility(VISIBLE);
        }
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
    }

    public void setOnVoiceClickListener(OnVoiceClickListener onVoiceClickListener) {
        mOnVoiceClickListener = onVoiceClickListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener onScreenModeClickListener) {
        mOnScreenModeClickListener = onScreenModeClickListener;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        mOnShareClickListener = onShareClickListener;
    }

    public void setOnAdvDetailClickListener(OnAdvDetailClickListener onAdvDetailClickListener) {
        mOnAdvDetailClickListener = onAdvDetailClickListener;
    }

    public void setOnAdvListener(OnAdvListener onAdvListener) {
        this.onAdvListener = onAdvListener;
    }

    private void hideCoverView()  {
        adCoverView.setVisibility(View.GONE);
    }

    private void showCoverView()  {
        adCoverView.setVisibility(View.VISIBLE);
        adCoverView.setImageResource(R.mipmap.adv_cover);
    }

    /**
     * countDown is the total number of seconds for the whole queue, not for each ad. Only
     * URL-sourced videos are added to the player, but a uid is generated for every ad so the
     * indices stay aligned. Each uid is the current milliseconds followed by the index, so ids
     * differ within one call; reset has already cleared the previous set.
     */
    public void refreshData(List<AdvBean> advBeans, int countDown) {
        reset();
        advBeanList.addAll(advBeans);
        for (int i = 0; i < advBeanList.size(); i++) {
            AdvBean advBean = advBeanList.get(i);
            // one uid per ad, so uidList indices match advBeanList
            String uid = System.currentTimeMillis() + String.valueOf(i);
            uidList.add(uid);
            if (advBean.getAdvType() == AdvPlayType.Video) {
                if (advBean.getSourceType() == VideoSourceType.TYPE_URL) {
                    String url = advBean.getUrlSource().getUri();
                    mListPlayer.addUrl(url, uid);
                }
            }
        }

        mCurrentCountDownTime = countDown;
        playAdv(0);

    }

    /**
     * mAdvPlayType is set to Idle before stop() runs, so inside reset stop() only clears the
     * handler and takes neither of its type branches. The player queue is emptied by clear().
     */
    @Override
    public void reset() {
        mHideType = null;
        mAdvPlayType = AdvPlayType.Idle;
        advBeanList.clear();
        mListPlayer.clear();
        uidList.clear();
        stop();
        countDownHandler.removeCallbacksAndMessages(null);
        updateAllViews();
    }
    /**
     * Sends the stored countdown again so the ticks go on from where pause left them. The player
     * is restarted only from the paused or prepared state, so a stopped or idle player is left
     * alone.
     */
    public void start() {
        if (mListPlayer == null) {
            return;
        }
        if (countDownHandler != null) {
            countDownHandler.sendEmptyMessage(mCurrentCountDownTime);
        }
        if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            mListPlayer.start();
        }
    }

    /**
     * Unlike start, this restarts the player whatever its last state.
     */
    public void resume() {
        if (mListPlayer == null) {
            return;
        }
        if (countDownHandler != null) {
            countDownHandler.sendEmptyMessage(mCurrentCountDownTime);
        }
        mListPlayer.start();
    }

    /**
     * Clears the ticks first so the countdown freezes at mCurrentCountDownTime. An image has no
     * player state of its own, so it is marked paused here for start() to see.
     */
    public void pause() {
        countDownHandler.removeCallbacksAndMessages(null);
        if (mAdvPlayType == AdvPlayType.Video) {
            if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
                mListPlayer.pause();
            }
        } else if (mAdvPlayType == AdvPlayType.Image) {
            mPlayerState = IPlayer.paused;
        }

    }

    /**
     * Both branches clear the countdown. Only a video ad touches the player; an image is just
     * marked stopped.
     */
    public void stop() {
        countDownHandler.removeCallbacksAndMessages(null);
        if (mAdvPlayType == AdvPlayType.Video) {
            mListPlayer.stop();
        } else if (mAdvPlayType == AdvPlayType.Image) {
            mPlayerState = IPlayer.stopped;
        }
    }

    @Override
    public void show() {
        if (mHideType == ViewAction.HideType.End) {
            setVisibility(GONE);
        } else {
            updateAllViews();
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(ViewAction.HideType hideType) {
        // Once End has been stored, later hide calls cannot replace it with another type.
        if (mHideType != ViewAction.HideType.End) {
            mHideType = hideType;
        }
        ViewAction.HideType keptHideType = mHideType;
        setVisibility(GONE);
        // reset() sets mHideType back to null, so the stored value is restored after it.
        reset();
        mHideType = keptHideType;
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        mAliyunScreenMode = screenMode;
    }

    /**
     * Once the player is released and nulled, start and resume return early. Clearing the handler
     * stops ticks from reaching the detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
        if (mListPlayer != null) {
            // The view is done with: its player stops and frees what it holds.
            mListPlayer.stop();
            mListPlayer.release();
            mListPlayer = null;
        }
    }

    public void setOnAdvClickListener(OnAdvClickListener onAdvClickListener) {
        mOnAdvClickListener = onAdvClickListener;
    }

    public void setTimeExpiredErrorListener(AliyunVodPlayerView.OnTimeExpiredErrorListener listener) {
        mTimeExpiredErrorListener = listener;
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShareClickListener {
        void onClick();
    }
    public interface OnVoiceClickListener {
        void onClick();
    }
    public interface OnScreenModeClickListener {
        void onClick();
    }

    /**
     * Receives the skip type, jump URL and detail id of the ad at the current position.
     */
    public interface OnAdvDetailClickListener {
        void onClick(String skipType, String jumpUrl, String detailId);
    }

    public interface OnAdvClickListener {
        void onAdvClick();
    }
}
