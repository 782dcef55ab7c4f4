/*
 * Drives the simulated playback from one main-looper Handler: prepare posts load, start takes an
 * uptime base and schedules the position tick, and a change of source, a failure or a release
 * removes every posted callback, while stop removes them only once prepared. Unlike the SDK, which
 * reports buffering, this stub never calls onLoadingProgress and never sends a BufferedPosition
 * info.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;

/**
 * Stand-in for the Aliyun player SDK's player (the SDK can't be had). It decodes and shows
 * nothing, but keeps a player's state: the source it was given, prepared, started, paused,
 * stopped, completed or failed; a position that moves with android.os.SystemClock.uptimeMillis()
 * at the chosen speed and can be sought; a duration; and the tracks of the source. It calls the
 * listeners set on it at those moments, on the main looper: prepared, rendering start, info
 * (auto-play start; the current position at each whole second of it while playing), completion,
 * error and state changed; a looping player starts again instead of completing. Every source
 * lasts DURATION ms, since there is no media to measure, but an ad (a URL under an "ad/" folder)
 * lasts AD_DURATION ms, so that the video after it follows. A VidSts source reports one VOD track
 * per definition in DEFINITIONS; the one asked for by setQuality is current. A source without a
 * URL or vid fails with ERROR_NO_SOURCE; a VidSts without a security token asks the verify
 * callback and, unless it answers Valid, fails with ERROR_SERVER_POP_UNKNOWN.
 */
public class AliPlayer implements IPlayer {
    public static final long DURATION = 30 * 60 * 1000L;
    public static final long AD_DURATION = 15 * 1000L;
    static final long POSITION_INTERVAL = 1000;
    static final String[] DEFINITIONS = {"FD", "LD", "SD"};

    public interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo info);

        Status onVerifyAuth(VidAuth info);
    }

    public enum Status {
        Valid
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private PlayerConfig config = new PlayerConfig();
    private Object source;
    private MediaInfo mediaInfo;
    private TrackInfo currentTrack;
    private int state = idle;
    private long position;
    private long startedAt;
    private float speed = 1f;
    private boolean autoPlay, loop, rendered;

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnInfoListener onInfoListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnStateChangedListener onStateChangedListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnTrackChangedListener onTrackChangedListener;
    private OnVerifyTimeExpireCallback onVerifyTimeExpireCallback;

    AliPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(UrlSource urlSource) {
        changeSource(urlSource);
    }

    public void setDataSource(VidSts vidSts) {
        changeSource(vidSts);
    }

    private void changeSource(Object newSource) {
        handler.removeCallbacksAndMessages(null);
        source = newSource;
        mediaInfo = null;
        currentTrack = null;
        position = 0;
        rendered = false;
        setState(initalized);
    }

    /** Loads the source on the next turn of the main looper, as the SDK does off the caller's call. */
    public void prepare() {
        handler.removeCallbacksAndMessages(null);
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingBegin();
        }
        handler.post(this::load);
    }

    private void load() {
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingEnd();
        }
        String address = source instanceof UrlSource ? ((UrlSource) source).getUri()
                : source instanceof VidSts ? ((VidSts) source).getVid() : null;
        if (TextUtils.isEmpty(address)) {
            fail(ErrorCode.ERROR_NO_SOURCE, "no source to play");
            return;
        }
        mediaInfo = new MediaInfo(address.contains("/ad/") ? AD_DURATION : DURATION);
        if (source instanceof VidSts) {
            VidSts vidSts = (VidSts) source;
            if (TextUtils.isEmpty(vidSts.getSecurityToken())) {
                Status status = onVerifyTimeExpireCallback == null ? null
                        : onVerifyTimeExpireCallback.onVerifySts(new StsInfo());
                if (status != Status.Valid) {
                    fail(ErrorCode.ERROR_SERVER_POP_UNKNOWN, "STS credentials missing or expired");
                }
                return;
            }
            for (int i = 0; i < DEFINITIONS.length; i++) {
                TrackInfo track = new TrackInfo(i, TrackInfo.Type.TYPE_VOD, DEFINITIONS[i]);
                mediaInfo.getTrackInfos().add(track);
                if (currentTrack == null || DEFINITIONS[i].equals(vidSts.getQuality())) {
                    currentTrack = track;
                }
            }
        }
        position = 0;
        setState(prepared);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay && state == prepared) {
            start();
            info(InfoCode.AutoPlayStart, 0);
        }
    }

    private void fail(ErrorCode code, String message) {
        handler.removeCallbacksAndMessages(null);
        setState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, message));
        }
    }

    public void start() {
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!rendered) {
            rendered = true;
            if (onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        }
        scheduleTick();
    }

    public void pause() {
        if (state == started) {
            position = getCurrentPosition();
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    public void stop() {
        if (state >= prepared && state <= completion) {
            position = getCurrentPosition();
            handler.removeCallbacksAndMessages(null);
            setState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        setState(idle);
    }

    public void seekTo(long ms) {
        position = Math.max(0, Math.min(ms, mediaInfo == null ? 0 : mediaInfo.getDuration()));
        if (state == started) {
            startedAt = SystemClock.uptimeMillis();
            scheduleTick();
        } else if (state == completion && position < mediaInfo.getDuration()) {
            setState(paused);
        }
    }

    public long getCurrentPosition() {
        if (state != started) {
            return position;
        }
        long moved = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(position + moved, mediaInfo.getDuration());
    }

    public long getDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getDuration();
    }

    public int getPlayerState() {
        return state;
    }

    public void setSpeed(float speed) {
        if (state == started) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (state == started) {
            scheduleTick();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return currentTrack != null && currentTrack.getType() == type ? currentTrack : null;
    }

    public void selectTrack(TrackInfo track) {
        if (mediaInfo == null || !mediaInfo.getTrackInfos().contains(track)) {
            if (onTrackChangedListener != null) {
                onTrackChangedListener.onChangedFail(track, new ErrorInfo(ErrorCode.ERROR_NO_SOURCE, "no such track"));
            }
            return;
        }
        currentTrack = track;
        if (onTrackChangedListener != null) {
            onTrackChangedListener.onChangedSuccess(track);
        }
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long now = getCurrentPosition();
        long next = Math.min(mediaInfo.getDuration(), (now / POSITION_INTERVAL + 1) * POSITION_INTERVAL);
        handler.postDelayed(tick, (long) Math.ceil((next - now) / speed));
    }

    private void onTick() {
        long now = getCurrentPosition();
        if (now >= mediaInfo.getDuration()) {
            position = now;
            setState(completion);
            if (loop) {
                start();
            } else if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            return;
        }
        scheduleTick();
        info(InfoCode.CurrentPosition, now);
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (Logger.getInstance(context).isConsoleLogEnabled()) {
            Log.d("AliPlayer", "state " + newState);
        }
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** There is no sound to mute. */
    public void setMute(boolean mute) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    /** Nothing is drawn: the surface is only taken. */
    public void setSurface(Surface surface) {
    }

    /**
     * Does nothing in this stub, as no frame is ever drawn; the SDK redraws the current frame on
     * its surface.
     */
    public void redraw() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        onTrackChangedListener = listener;
    }

    public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback) {
        onVerifyTimeExpireCallback = callback;
    }
}
