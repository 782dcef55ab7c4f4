/*
 * Wraps one player in a relative layout with a cover, watermark, danmaku line and time bar.
 * initPlayer installs the player's own listeners, which filter every event through the ad flag and
 * the trial limit before the caller's listeners see it. setVidSts and setAdvVideoPlayUrl both
 * choose the data source, and finishAdv links them when an ad ends. The ad flag is static, so all
 * instances share it.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnAutoPlayListener;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.cicada.player.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The long-video player view: one player under a cover, a watermark, a danmaku line and a time
 * bar. It holds the trial limit: while threeMinuteStopPlay is on and the viewer is not VIP,
 * playback is paused once the position reaches TRIAL_LIMIT and the VIP-limit listener is told;
 * resuming past the limit stops it again at the next position report. A start ad set by
 * setAdvVideoPlayUrl plays before the video (which waits for it) and an end ad after it; while an
 * ad plays, isPlayAdvVideo is true and the video's listeners hear nothing of it.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    /**
     * 3 * 60 * 1000 = 180000 ms, compared with each reported position.
     */
    public static final long TRIAL_LIMIT = 3 * 60 * 1000;
    /**
     * Ten seconds for each seekLeft or seekRight.
     */
    private static final int SEEK_STEP = 10 * 1000;
    /** True while an ad plays in place of the video; PlayActivity swallows keys then. */
    public static boolean isPlayAdvVideo;

    public interface OnPlayProgressListener {
        void onPlayProgress(long position);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnVipLimitListener {
        void onVipLimit();
    }

    /**
     * One danmaku line: its text, the play position in ms at which it shows, its text size in sp
     * and its RGB colour.
     */
    private static class Danmu {
        final String content;
        final long time;
        final int size;
        final int color;

        Danmu(String content, long time, int size, int color) {
            this.content = content;
            this.time = time;
            this.size = size;
            this.color = color;
        }
    }

    private final AliPlayer player;
    private final ImageView coverView;
    private final ImageView waterMarkView;
    private final TextView danmuView;
    private final TextView timeBar;
    private final ImageLoaderImpl imageLoader = new ImageLoaderImpl();
    /**
     * Kept in insertion order and scanned in full at every position report.
     */
    private final List<Danmu> danmus = new ArrayList<>();
    /**
     * vip and threeMinuteStopPlay together decide the trial stop in the info listener.
     */
    private boolean vip;
    private boolean threeMinuteStopPlay;
    private boolean video;
    /**
     * Gate for the time bar, set through setControlBarCanShow.
     */
    private boolean controlBarCanShow;
    /**
     * Start of the danmaku window: a line shows when its time is after this value and no later
     * than the next reported position.
     */
    private long lastPosition;
    /**
     * Kept so the video can be prepared once a start ad ends.
     */
    private VidSts videoSource;
    private String endAdvUrl;
    /**
     * Tells finishAdv whether the ad that ended was the end ad.
     */
    private boolean playingEndAdv;

    /**
     * The caller's listeners. The player's own listeners, set in initPlayer, call them for the
     * video and not for ads.
     */
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private OnPlayProgressListener onPlayProgressListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnVipLimitListener onVipLimitListener;
    private OnAutoPlayListener onAutoPlayListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children stack in the order they are added: the cover at the bottom, then the watermark,
        // the danmaku line, and the time bar on top.
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        waterMarkView = new ImageView(context);
        LayoutParams markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.addRule(ALIGN_PARENT_TOP);
        markParams.addRule(ALIGN_PARENT_RIGHT);
        addView(waterMarkView, markParams);
        danmuView = new TextView(context);
        danmuView.setGravity(Gravity.CENTER);
        addView(danmuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        timeBar = new TextView(context);
        timeBar.setTextColor(Color.WHITE);
        // Translucent black behind the time text.
        timeBar.setBackgroundColor(0x99000000);
        // Hidden until setControlBarCanShow allows it and the player has prepared.
        timeBar.setVisibility(GONE);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(timeBar, barParams);
        // Wires the player's listeners once, for the life of the view.
        initPlayer();
    }

    private void initPlayer() {
        player.setOnPreparedListener(() -> {
            // The ad's own prepared event is hidden from the caller.
            if (onPreparedListener != null && !isPlayAdvVideo) {
                onPreparedListener.onPrepared();
            }
        });
        // The cover hides on the first rendered frame, whether of an ad or of the video.
        player.setOnRenderingStartListener(() -> coverView.setVisibility(GONE));
        // Any state change can show or hide the time bar; see updateTimeBar.
        player.setOnStateChangedListener(state -> updateTimeBar());
        player.setOnInfoListener(infoBean -> {
            // While an ad plays, none of its info reaches the caller, and neither the trial check
            // nor danmaku runs.
            if (isPlayAdvVideo) {
                return;
            }
            if (infoBean.getCode() == InfoCode.AutoPlayStart && onAutoPlayListener != null) {
                onAutoPlayListener.onAutoPlayStarted();
            }
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                long position = infoBean.getExtraValue();
                // Example: with the limit on and no VIP, a report at 180000 ms or later pauses
                // playback, while a VIP viewer or the limit being off lets it pass. The return
                // skips danmaku, progress and onInfoListener for that report.
                if (threeMinuteStopPlay && !vip && position >= TRIAL_LIMIT) {
                    player.pause();
                    if (onVipLimitListener != null) {
                        onVipLimitListener.onVipLimit();
                    }
                    return;
                }
                // The window (lastPosition, position] keeps each line from showing twice as
                // reports advance.
                showDanmu(lastPosition, position);
                lastPosition = position;
                updateTimeBar();
                if (onPlayProgressListener != null) {
                    onPlayProgressListener.onPlayProgress(position);
                }
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(infoBean);
            }
        });
        player.setOnCompletionListener(() -> {
            if (isPlayAdvVideo) {
                // A start ad hands over to the video, and its end is not reported as a completion.
                if (finishAdv()) {
                    return;
                }
            } else if (!TextUtils.isEmpty(endAdvUrl)) {
                // The video's completion is held back until the end ad has played; finishAdv then
                // returns false, and completion is reported below.
                playingEndAdv = true;
                playAdv(endAdvUrl);
                return;
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        player.setOnErrorListener(errorInfo -> {
            if (isPlayAdvVideo) {
                // A failed start ad moves on to the video as if it had ended, and a failed end ad
                // reports the video's completion.
                if (!finishAdv() && onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
            // This error code goes to the time-expired listener and then, below, to the general
            // error listener as well.
            if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_UNKNOWN && onTimeExpiredErrorListener != null) {
                onTimeExpiredErrorListener.onTimeExpiredError();
            }
            if (onErrorListener != null) {
                onErrorListener.onError(errorInfo);
            }
        });
    }

    /**
     * An ad has ended, played out or failed. After a start ad the video is prepared and true is
     * returned; after an end ad false is returned, and playback ends as the video's would.
     */
    private boolean finishAdv() {
        // Cleared first, so that setVidSts below is not deferred again.
        isPlayAdvVideo = false;
        if (!playingEndAdv) {
            // Null when setVidSts has not run yet; it will then prepare the video itself, because
            // the flag is now clear.
            if (videoSource != null) {
                setVidSts(videoSource);
            }
            return true;
        }
        playingEndAdv = false;
        return false;
    }

    public void setVidSts(VidSts vidSts) {
        videoSource = vidSts;
        // During an ad the source is only kept, and finishAdv prepares it when a start ad ends.
        if (isPlayAdvVideo) {
            return;
        }
        // Restarts the danmaku window for the new video.
        lastPosition = 0;
        player.setDataSource(vidSts);
        player.prepare();
    }

    public void onResume() {
        int state = player.getPlayerState();
        // Other states are left alone, so an idle or unprepared player is not started here.
        if (state == IPlayer.prepared || state == IPlayer.paused) {
            player.start();
        }
    }

    public void onStop() {
        // Only pauses; the player keeps its source, so onResume can continue.
        player.pause();
    }

    public void pause() {
        player.pause();
    }

    public void release() {
        // The flag is static, so it is cleared here; otherwise another player view would treat its
        // video as an ad.
        isPlayAdvVideo = false;
        player.release();
    }

    public boolean isPlaying() {
        return player.getPlayerState() == IPlayer.started;
    }

    public int getPlayerState() {
        return player.getPlayerState();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(int position) {
        player.seekTo(position);
        // The danmaku window restarts from the position the player reports right after the seek
        // call.
        lastPosition = player.getCurrentPosition();
        updateTimeBar();
    }

    public void seekLeft() {
        // Example: at 65000 ms this seeks to 55000.
        seekTo((int) getCurrentPosition() - SEEK_STEP);
    }

    public void seekRight() {
        seekTo((int) getCurrentPosition() + SEEK_STEP);
    }

    public void changeSpeed(SpeedValue speedValue) {
        // The rate comes from the enum; OneQuartern, for example, gives 0.5.
        player.setSpeed(speedValue.getRate());
    }

    public float getCurrentSpeed() {
        return player.getSpeed();
    }

    public MediaInfo getCurrentMediaInfo() {
        return player.getMediaInfo();
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return player.currentTrack(type);
    }

    public void selectTrack(TrackInfo trackInfo) {
        player.selectTrack(trackInfo);
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setThreeMinuteStopPlay(boolean threeMinuteStopPlay) {
        this.threeMinuteStopPlay = threeMinuteStopPlay;
    }

    public boolean getThreeMinuteStopPlay() {
        return threeMinuteStopPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setCirclePlay(boolean circlePlay) {
        // Same as setLoop.
        player.setLoop(circlePlay);
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public void disableNativeLog() {
        // Turns off console output of the player's native logger for this context.
        Logger.getInstance(getContext()).enableConsoleLog(false);
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isVideo() {
        return video;
    }

    /** PlayActivity moves and sizes this view itself; nothing in it depends on the mode. */
    public void changeScreenMode(AliyunScreenMode screenMode) {
    }

    /** This view has no title bar of its own: the screen around it shows the title. */
    public void setTitleBarCanShow(boolean canShow) {
    }

    public void setControlBarCanShow(boolean canShow) {
        // Applied at once, and again on each state change and position report.
        controlBarCanShow = canShow;
        updateTimeBar();
    }

    public boolean isControlViewVisible() {
        // The time bar is the only control this view shows.
        return timeBar.getVisibility() == VISIBLE;
    }

    private void updateTimeBar() {
        int state = player.getPlayerState();
        // Shown only when allowed and when the state's int value lies from prepared to completion
        // inclusive, so an unprepared player shows no bar.
        boolean show = controlBarCanShow && state >= IPlayer.prepared && state <= IPlayer.completion;
        timeBar.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // Example: 65000 of 3725000 ms reads "01:05 / 01:02:05".
            timeBar.setText(TimeFormater.formatMs(getCurrentPosition()) + " / " + TimeFormater.formatMs(player.getDuration()));
        }
    }

    public void setCoverResource(int resId) {
        coverView.setImageResource(resId);
        // Stays visible until the next first rendered frame hides it.
        coverView.setVisibility(VISIBLE);
    }

    public void setCoverUri(String uri) {
        imageLoader.loadImage(getContext(), uri, new ImageLoaderOptions.Builder().centerCrop().build()).into(coverView);
        coverView.setVisibility(VISIBLE);
    }

    public void setWaterMarkUri(String uri) {
        // An empty or null address clears the watermark.
        if (TextUtils.isEmpty(uri)) {
            waterMarkView.setImageDrawable(null);
        } else {
            imageLoader.loadImage(getContext(), uri, new ImageLoaderOptions.Builder().build()).into(waterMarkView);
        }
    }

    /** Plays the start ad now (the video waits for its end) and keeps the end ad for the video's end. */
    public void setAdvVideoPlayUrl(String beginUrl, String endUrl) {
        // Stored even when empty, which turns the end ad off.
        endAdvUrl = endUrl;
        if (!TextUtils.isEmpty(beginUrl)) {
            // Marks the coming ad as a start ad for finishAdv.
            playingEndAdv = false;
            playAdv(beginUrl);
        }
    }

    private void playAdv(String url) {
        // Set before prepare, so the ad's prepared and info events are filtered from the start.
        isPlayAdvVideo = true;
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        player.prepare();
    }

    /** A danmaku line, shown when the position passes its time (ms) while danmaku is on. */
    public void addDanmu(String content, long time, int size, int color) {
        // Not sorted; when several lines fall in one window, the last one added wins.
        danmus.add(new Danmu(content, time, size, color));
    }

    public void clearDeanmuList() {
        danmus.clear();
        // Also blanks the line now on screen.
        danmuView.setText(null);
    }

    public void switchDanmakuView(boolean on) {
        // Changes visibility only, so lines still change while the view is hidden.
        danmuView.setVisibility(on ? VISIBLE : GONE);
    }

    private void showDanmu(long from, long to) {
        for (Danmu danmu : danmus) {
            if (danmu.time > from && danmu.time <= to) {
                danmuView.setText(danmu.content);
                danmuView.setTextSize(danmu.size);
                // The alpha byte is forced to opaque, so 0xFF0000 becomes 0xFFFF0000; setTextSize
                // takes sp.
                danmuView.setTextColor(0xFF000000 | danmu.color);
            }
        }
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        // Passed straight to the player, so this listener is not filtered during ads.
        player.setOnTrackChangedListener(listener);
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        onPlayProgressListener = listener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        onTimeExpiredErrorListener = listener;
    }

    public void setOnVipLimitListener(OnVipLimitListener listener) {
        onVipLimitListener = listener;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener listener) {
        onAutoPlayListener = listener;
    }

    /** No trailer panel is shown: the app shows its own limit dialog from the VIP-limit listener. */
    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener listener) {
    }
}
