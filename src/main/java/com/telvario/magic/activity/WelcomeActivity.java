/*
 * Launch screen that starts background loading and then decides when to hand over to MainActivity.
 * initViews loads a saved background image. When offline it stops at a blocking dialog; otherwise
 * it asks MainPresenter for several data sets and an ad, starts a 3-second timeout and fetches an
 * STS token into App. The presenter answers through refresh: "noad" goes straight on, and a
 * UniversalBean goes to showAdvertisement, which plays an MP4, a GIF or a still image. Moving to
 * the main screen always goes through openMain, which starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package com.telvario.magic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvario.magic.App;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.net.sts.StsInfoManager;
import com.telvario.magic.presenter.MainPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomVideoView;

import app.api.GifLoader;
import app.api.RouteMatchUtils;
import app.base.view.PageView;
import app.util.ImageLoader;
import app.util.MainThreadHandler;
import app.util.NetworkUtil;
import app.util.PrefsUtil;
import app.util.ScreenUtil;
import app.widget.dialog.CommonDialog;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements PageView so MainPresenter can deliver its results to refresh; loadMore and other do
 * nothing on this screen.
 */
public class WelcomeActivity extends BaseActivity implements PageView {
    /**
     * Bound by WelcomeActivity_ViewBinding; plays MP4 ads and is set to GONE for image and GIF
     * ads.
     */
    @BindView(R.id.vv_adv)
    public CustomVideoView customVideoView;
    /**
     * Shows GIF and still-image ads, and is made visible only after loading succeeds.
     */
    @BindView(R.id.iv_adv)
    public GifImageView adIv;

    /**
     * Ad currently shown. showAdvertisement sets it even when the ad is null, and openMain and the
     * click listeners read it to decide whether to forward the ad's target.
     */
    public UniversalBean adBean;
    /**
     * Runs the 3-second splash timeout posted by scheduleSplashTimeout.
     */
    public Handler handler = new Handler();
    /**
     * Set by refresh once the presenter reports an ad or "noad", so the timeout does not open the
     * main screen itself.
     */
    public boolean adReceived = false;

    /**
     * MediaPlayer handed over in onPrepared and kept so its volume can be changed.
     */
    public MediaPlayer player;
    /**
     * Runs the 10-second auto-advance after an image or GIF ad appears; onDestroy removes its
     * callbacks.
     */
    public Handler delayHandler = new Handler();
    /**
     * Playback position saved in onPause and restored in onResume; 0 means there is nothing to
     * restore.
     */
    public int savedPosition;
    /**
     * When true the video plays silent, otherwise at full volume; it is read only in onPrepared.
     */
    public boolean muted = false;
    /**
     * Built on the first call to showNoNetworkDialog and reused afterwards.
     */
    public CommonDialog noNetworkDialog;
    /**
     * Stays null when initViews returned early for lack of network, which is why onDestroy checks
     * it before detaching.
     */
    public MainPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Switches to the launcher theme before the rest of setup runs.
        setTheme(R.style.AppTheme_Launcher1);

        // Background image URL stored by an earlier run; when it is empty, no load is posted and
        // the layout's own background stays.
        String image = PrefsUtil.getString("app_back_img_url", "");
        // Kept in App.pendingMessage because the posted runnable reads the URL from there when it
        // runs.
        App.pendingMessage = image;
        if (!TextUtils.isEmpty(image) && mainView != null) {
            // Posted only when a URL exists and mainView is bound; height is passed before width,
            // the same order showAdvertisement uses.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.loadBackgroundWithFallback(Glide.with(WelcomeActivity.this), mainView, App.screenHeight, App.screenWidth, App.pendingMessage, R.mipmap.app_bg);
                }
            });
        }
        //如果没有网则提示并返回
        if (!NetworkUtil.getInstance().isNetworkAvailable(this)) {
            // An offline start shows the blocking dialog and returns before the presenter exists,
            // so no requests, timeout or ad load are started.
            showNoNetworkDialog();
            return;
        }

        // The presenter must be attached before any request below, because results come back
        // through refresh and requestAdPage calls it directly.
        presenter = new MainPresenter();
        presenter.attachView(this);

        presenter.getIndexList("1300230");
        presenter.saveOpenAppInfo();
        presenter.getRecommendByPlayNum();
        presenter.getCopyRightLocation();
        // The timeout is scheduled before the ad request, so a slow or missing answer still leads
        // to the main screen after 3 seconds.
        scheduleSplashTimeout();

        requestAdPage();
        // A non-null token is stored in App together with its fetch time; a null result leaves the
        // earlier values untouched.
        StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
            @Override
            public void onCallback(AliyunSts.StsBean bean) {
                if(bean!=null){
                    App.lastTimestamp=System.currentTimeMillis();
                    App.stsBean=bean;
                }
            }
        });
    }

    /**
     * Opens MainActivity and finishes this activity. With isAd true and an ad present, it forwards
     * the ad's skipType and, as item_id, either the tag (for routes that
     * RouteMatchUtils.isTargetRoute accepts) or the itemId. Timeouts, completion and errors pass
     * false, so no target is forwarded.
     */
    public final void openMain(boolean isAd) {
        Intent intent = new Intent(this, MainActivity.class);
        if (adBean != null && isAd) {
            if (RouteMatchUtils.isTargetRoute(adBean.skipType)) {
                intent.putExtra("skip_type", adBean.skipType);
                intent.putExtra("item_id", adBean.tag);
            } else {
                intent.putExtra("skip_type", adBean.skipType);
                intent.putExtra("item_id", adBean.itemId);
            }
        }
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    /**
     * Wires playback and click handling for both ad views; showAdvertisement calls it only for a
     * non-null ad, so adBean is already set when the taps arrive.
     */
    public final void setupVideoListeners() {
        customVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                player = mediaPlayer;
                // Crop-to-fill scaling makes the video cover the whole view without letterboxing.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                if (muted) {
                    player.setVolume(0, 0);
                } else {
                    player.setVolume(1.0f, 1.0f);
                }
                player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // Sets the background to color 0, which is fully transparent, once the
                            // first video frame renders.
                            customVideoView.setBackgroundColor(0);
                        }
                        return true;
                    }
                });
            }
        });
        // Both the end of the video and a playback error leave for the main screen without an ad
        // target.
        customVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                openMain(false);
            }
        });
        customVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                openMain(false);
                // Returning true marks the error as handled, so the completion listener is not
                // called as well, and openMain runs only once from here.
                return true;
            }
        });
        // A tap on either ad view opens the main screen with the ad's target.
        customVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adBean != null) {
                    openMain(true);
                }
            }
        });
        adIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adBean != null) {
                    openMain(true);
                }
            }
        });
    }

    /**
     * 请求广告页面
     */
    public final void requestAdPage() {
        // The screen ratio is turned into a string by appending an empty string; the answer
        // arrives later through refresh.
        presenter.loadAdPage(ScreenUtil.getScreenRatio(WelcomeActivity.this)+"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending 10-second auto-advance from firing after the activity is gone.
        delayHandler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
        }
        if (null != customVideoView) {
            // Releases the video and drops its listeners so they no longer point back at this
            // activity.
            customVideoView.suspend();
            customVideoView.setOnErrorListener(null);
            customVideoView.setOnErrorListener(null);
            customVideoView.setOnPreparedListener(null);
            customVideoView.setOnCompletionListener(null);
            customVideoView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only while the video is playing, so a screen showing an image ad
        // keeps savedPosition at 0.
        if (customVideoView.isPlaying()) {
            customVideoView.pause();
            savedPosition = customVideoView.getCurrentPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from the saved position; a value of 0 skips this, which covers the first
        // onResume before any video has been paused.
        if (savedPosition != 0) {
            customVideoView.seekTo(savedPosition);
            customVideoView.start();
        }
    }

    /**
     * Shows the ad according to extendedField1: "MP4" streams the URL in extendedField3, "GIF"
     * loads customImgUrl into the GIF view, and any other value loads customImgUrl as a bitmap. A
     * null ad opens the main screen at once.
     */
    public final void showAdvertisement(final UniversalBean advertisementBean) {
        // w takes App.screenHeight and h takes App.screenWidth, the same order as the background
        // load in initViews.
        final int w = App.screenHeight;
        final int h = App.screenWidth;
        adBean = advertisementBean;
        if (advertisementBean != null) {
            // Listeners are set before playback starts, so prepare, completion and error events
            // are all caught.
            setupVideoListeners();
            if (TextUtils.equals(advertisementBean.extendedField1, "MP4")) {
                customVideoView.setVisibility(View.VISIBLE);
                customVideoView.setKeepScreenOn(true);
                customVideoView.setVideoURI(Uri.parse(advertisementBean.extendedField3));
                customVideoView.start();
            } else {
                if (TextUtils.equals(advertisementBean.extendedField1, "GIF")) {
                    customVideoView.setVisibility(View.GONE);
                    // On failure it goes straight to the main screen; on success it shows the GIF
                    // for 10 seconds. Both callbacks switch to the UI thread before touching
                    // views.
                    GifLoader.loadGif(adIv, advertisementBean.customImgUrl, w, h, new GifLoader.LoadCallback() {
                        @Override
                        public void onSuccess(pl.droidsonroids.gif.GifDrawable gifDrawable) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adIv.setVisibility(View.VISIBLE);
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            openMain(false);
                                        }
                                    }, 10000);
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openMain(false);
                                }
                            });
                        }
                    });
                } else {
                    customVideoView.setVisibility(View.GONE);
                    final String url = advertisementBean.customImgUrl;
                    // Appends resize parameters to the URL. For example, url "a.jpg" with w 1080
                    // and h 1920 requests
                    // "a.jpg?x-oss-process=image/resize,m_fill,w_1080,h_1920,limit_0".
                    Glide.with(this).asBitmap().load(url + "?x-oss-process=image/resize,m_fill,w_" + w + ",h_" + h + ",limit_0").into(//异步加载
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    adIv.setImageBitmap(resource);
                                    adIv.setVisibility(View.VISIBLE);
                                    // Moves on after 10 seconds unless the user taps the ad first.
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            openMain(false);
                                        }
                                    }, 10000);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed image load leaves right away without an ad target.
                                    openMain(false);
                                }
                            });
                }
            }
        } else {
            // With no ad object, the activity goes on to the main screen immediately.
            openMain(false);
        }
    }

    /**
     * Builds the dialog on the first call only; later calls show the same instance.
     */
    public final void showNoNetworkDialog() {
        if (noNetworkDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setLayout(R.layout.dialog_no_network);
            // Not cancelable, so back or an outside tap cannot dismiss it; the retry button, which
            // ends the process, is the only way out.
            builder.setCancelable(false);
            builder.setViewOnClickListener(R.id.btn_retry, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 杀死应用
                    System.exit(0);
                }
            });
            noNetworkDialog = builder.build();
        }
        noNetworkDialog.show();
    }

    /**
     * 设置 splash 的超时机制
     */
    public final void scheduleSplashTimeout() {
        // Recreates the handler if the public field has been set to null, so postDelayed always
        // has a target.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after 3 seconds. If no ad answer has arrived, it opens the main screen;
                // otherwise the ad flow owns the exit and the remaining handler messages are
                // removed.
                if (!adReceived) {
                    openMain(false);
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }, 3 * 1000);
    }

    @Override
    public void refresh(Object data) {
        // Only the "noad" string and UniversalBean results are handled; any other string or type
        // is ignored here.
        if(data instanceof String){
            if("noad".equals(data)){
                // Set before openMain so the timeout, if it still fires, does not open the main
                // screen a second time.
                adReceived = true;
                openMain(false);
            }
        }else if(data instanceof UniversalBean){
            adReceived = true;
            showAdvertisement((UniversalBean)data);
        }
    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... objects) {

    }
}
