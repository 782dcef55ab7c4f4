/*
 * Exercises `AliyunVodPlayerView` as `PlayActivity` configures it, under Robolectric with playback
 * time driven by the main looper's clock. `play` builds a fresh activity and player view,
 * configures it the same way each time, records every callback in the shared events list and
 * prepares an STS source. The tests then advance the clock and read the player's state, its
 * position and the recorded events. They cover the pause at the trial limit, VIP and play-all
 * viewers passing it, position across a seek and a pause, and a missing security token.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.VidSts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The player view as PlayActivity sets it up: the trial limit, and the position it reports. */
@RunWith(RobolectricTestRunner.class)
public class AliyunVodPlayerViewTest {
    /**
     * JUnit makes a new instance for each test method, so events starts empty every time; within
     * one test it gathers callbacks from every player `play` builds.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void resetARouter() {
        ARouter.getInstance().destroy();
    }

    /** PlayActivity.initPlayer, then TelecastDetailPresenter.prepareVideoPlay's source. */
    private AliyunVodPlayerView play(String securityToken, boolean vip, boolean limited) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AliyunVodPlayerView playerView = new AliyunVodPlayerView(activity);
        container.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
        playerView.setKeepScreenOn(true);
        playerView.setTitleBarCanShow(false);
        playerView.setCirclePlay(false);
        playerView.setAutoPlay(true);
        playerView.disableNativeLog();
        playerView.setOnTimeExpiredErrorListener(() -> events.add("sts expired"));
        playerView.setOnVipLimitListener(() -> events.add("limit at " + playerView.getCurrentPosition()));
        playerView.setControlBarCanShow(false);
        playerView.changeScreenMode(AliyunScreenMode.Small);
        playerView.setOnPlayProgressListener(position -> events.add("progress " + position));
        playerView.setOnAutoPlayListener(() -> events.add("auto play"));
        playerView.setOnPreparedListener(() -> events.add("prepared"));
        playerView.setVip(vip);
        // `limited` turns on the stop at the trial limit; `vip` true lets the viewer play past it.
        playerView.setThreeMinuteStopPlay(limited);
        VidSts vidSts = new VidSts();
        vidSts.setVid("vid-1");
        vidSts.setAccessKeyId("id");
        vidSts.setAccessKeySecret("secret");
        vidSts.setSecurityToken(securityToken);
        vidSts.setQuality("LD", false);
        playerView.setVidSts(vidSts);
        // Runs the preparation the source started, so "prepared" and "auto play" are recorded
        // before `play` returns.
        shadowOf(Looper.getMainLooper()).idle();
        return playerView;
    }

    /** Layout frames move Robolectric's clock a few ms on their own: allow for them. */
    private static void assertAbout(long expected, long actual) {
        // For an expected 180000, any position from 180000 to 180099 passes.
        assertTrue(expected + " ~ " + actual, actual >= expected && actual < expected + 100);
    }

    private static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void nonVipViewerOfLimitedContentIsPausedAtTheLimitEvenAfterResuming() {
        AliyunVodPlayerView playerView = play("token", false, true);
        assertEquals(List.of("prepared", "auto play"), events);
        // 179 s falls just short of the 180000 ms trial; the next 5 s cross it, and the player
        // must stop at about 180000, not at 184000.
        advance(179);
        assertTrue(playerView.isPlaying());
        assertFalse(events.toString(), events.contains("limit at 179000"));
        advance(5);
        assertFalse(playerView.isPlaying());
        assertEquals(IPlayer.paused, playerView.getPlayerState());
        assertAbout(180_000, playerView.getCurrentPosition());
        assertEquals("limit at " + playerView.getCurrentPosition(), events.get(events.size() - 1));

        // Resuming hits the limit again at once: playback stays paused and a second limit event is
        // recorded.
        playerView.onResume();
        advance(3);
        assertFalse(playerView.isPlaying());
        assertEquals(2, events.stream().filter(e -> e.startsWith("limit")).count());
    }

    @Test
    public void vipViewerOrPlayAllPlaysPastTheLimit() {
        AliyunVodPlayerView vipView = play("token", true, true);
        AliyunVodPlayerView playAllView = play("token", false, true);
        // Turned off after setup, the limit no longer stops the player.
        playAllView.setThreeMinuteStopPlay(false); // PlayActivity.setPlayAll
        advance(200);
        assertTrue(vipView.isPlaying() && playAllView.isPlaying());
        assertAbout(200_000, vipView.getCurrentPosition());
        assertAbout(200_000, playAllView.getCurrentPosition());
        assertFalse(events.toString().contains("limit"));
    }

    @Test
    public void reportedPositionFollowsTheClockAndASeek() {
        AliyunVodPlayerView playerView = play("token", false, false);
        long start = playerView.getCurrentPosition();
        advance(5);
        // Together with the next check, this means playback starts at position 0: five clock
        // seconds later both the position and the progress callback read 5000.
        assertEquals(start + 5_000, playerView.getCurrentPosition());
        assertEquals("progress 5000", events.get(events.size() - 1));
        playerView.seekTo(60_000);
        assertEquals(60_000, playerView.getCurrentPosition());
        advance(2);
        assertEquals(62_000, playerView.getCurrentPosition());
        assertEquals("progress 62000", events.get(events.size() - 1));
        playerView.pause();
        advance(10);
        assertEquals(62_000, playerView.getCurrentPosition());
    }

    @Test
    public void missingStsTokenAsksTheAppForNewCredentials() {
        // A null security token fails before preparing: the expiry callback is the only event, and
        // the player ends in the error state.
        AliyunVodPlayerView playerView = play(null, false, false);
        assertEquals(List.of("sts expired"), events);
        assertEquals(IPlayer.error, playerView.getPlayerState());
    }
}
