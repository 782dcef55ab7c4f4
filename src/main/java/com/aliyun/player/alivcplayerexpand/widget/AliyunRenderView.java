/*
 * A frame layout that owns one player and one surface view. The surface callbacks attach and
 * detach the player's output, while the other methods pass calls and listeners straight to the
 * player. setSurfaceType must run before playback, so that frames have a surface to go to.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * A bare player view: one player drawing into a surface view of the chosen type, driven by the
 * screen that holds it (short videos, shop videos).
 */
public class AliyunRenderView extends FrameLayout {
    public enum SurfaceType {
        SURFACE_VIEW
    }

    private final AliPlayer player;

    public AliyunRenderView(Context context) {
        super(context);
        // The application context keeps the player from holding on to the activity.
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        // Drops any earlier surface view, so repeated calls leave only one.
        removeAllViews();
        SurfaceView surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player gets its surface only once the surface exists and drops it when the
                // surface is destroyed, so it never draws into a dead surface.
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Redraws the current frame at the new size.
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurface(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(UrlSource source) {
        player.setDataSource(source);
    }

    public void setDataSource(VidSts source) {
        player.setDataSource(source);
    }

    public void prepare() {
        player.prepare();
    }

    /** Plays; a source not loaded yet is prepared first, and starts once prepared when auto-play is on. */
    public void start() {
        // initalized means a source is set but not yet prepared. Preparing starts playback only
        // when auto-play is on, so with auto-play off a second start call is needed.
        if (player.getPlayerState() == IPlayer.initalized) {
            player.prepare();
        } else {
            player.start();
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        // After release, this view's player cannot be used again.
        player.release();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        player.setOnRenderingStartListener(listener);
    }

    public void setOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        player.setOnVerifyTimeExpireCallback(callback);
    }
}
