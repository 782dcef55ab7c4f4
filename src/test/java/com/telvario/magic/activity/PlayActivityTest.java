/*
 * Drives PlayActivity under Robolectric against BackendTest's server to check playback rules:
 * episodes and seasons, ads, danmaku, full-screen keys, resume points, collecting, and VIP, ticket
 * and course limits. Each test builds the activity from a "videoId" intent extra and waits through
 * RecordingView.awaitMain until the player plays or the data has come in. It then moves the paused
 * main-looper clock with advance or awaitClock to reach the points that matter, such as the end of
 * an ad, the three-minute limit or the end of an episode. Finally it checks views, toasts, started
 * intents and the server's stored users and orders. The @Before step resets static player and App
 * fields, which one test could otherwise leave set for the next.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.TrackInfo;
import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.presenter.LoginPresenter;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.PlayControlView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsUtil;

/** Watching videos: PlayActivity with the backend stand-in and the stand-in player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class PlayActivityTest extends BackendTest {

    @Before
    public void resetThePlayersState() {
        // Must start false: aVipViewerPlaysPastTheLimit waits for the user-info refresh to turn it
        // true, so a true left over from another test would let that wait pass too early.
        App.isFirstLaunch = false;
        App.stsBean = null;
        App.lastTimestamp = 0;
        // startAdPlaysBeforeTheVideoAndEndAdAfterIt waits for this flag to become true, so it has
        // to begin each test false.
        AliyunVodPlayerView.isPlayAdvVideo = false;
    }

    /** The stored course orders (the seed's mall orders stand beside them). */
    private List<JSONObject> courseOrders() {
        // An empty result means that no course order was made, even though the seeded mall orders
        // are in the same map; toList gives an unmodifiable list.
        return server.orders().values().stream().filter(o -> "COURSE".equals(o.getString("kind"))).toList();
    }

    /** Opens the player as PlayActivity.start does, and waits until it plays. */
    private static PlayActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", videoId);
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // Blocks until the player reports playing, so every caller starts from a prepared, running
        // video at about position 0.
        RecordingView.awaitMain(() -> activity.playerView.isPlaying());
        settle(); // the answers asked for once it was prepared (permission, resume point)
        return activity;
    }

    /** Lets the answers already asked for come in while the clock stands (half a second of real time). */
    private static void settle() {
        // The deadline is in wall-clock time, not Robolectric's clock. The check turns true only
        // after 500 ms of real time, however often awaitMain tests it, and the video position
        // stays where it is meanwhile.
        long settled = System.currentTimeMillis() + 500;
        RecordingView.awaitMain(() -> System.currentTimeMillis() > settled);
    }

    /** The list item (a RecyclerView's child) showing the text. */
    static View itemWithText(View view, String text) {
        // This is a depth-first search that matches on the exact text. On a match it climbs from
        // the TextView to the child whose parent is a RecyclerView, so the caller gets the whole
        // list item to click. The matching TextView must sit inside a RecyclerView for the climb
        // to end there.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The instanceof test is part of the loop condition, so a leaf view that doesn't match
        // returns null at once. Among children, the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = itemWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void advance(long seconds) {
        // Moves the main-looper clock and runs every task that falls due. The player's position
        // follows this clock, so advance(301) in the progress test yields a playTime of about 301
        // 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits for the condition while the clock moves on in short steps (about 20 s of clock at most). */
    private static void awaitClock(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Counting from 0, the assertion fails on the 201st unmet check, after 200 steps of 100
        // ms.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives background threads time to deliver answers that the clock
            // alone would not bring.
            Thread.sleep(10);
        }
    }

    @Test
    public void aHomeSectionItemOpensThePlayerWithTheProgramsEpisodesAndSeasons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first page must be the home tab fragment with more than one section. Child 1 is the
        // section that holds the clicked program.
        RecordingView.awaitMain(() -> main.pageFragments.size() > 0 && main.pageFragments.get(0) instanceof HomeCommonTabFragment
                && ((HomeCommonTabFragment) main.pageFragments.get(0)).llContent.getChildCount() > 1);
        ViewGroup hot = (ViewGroup) ((HomeCommonTabFragment) main.pageFragments.get(0)).llContent.getChildAt(1);
        itemWithText(hot, "Snow Town").performClick();
        // The player is then built from the intent that the home item actually started, so its
        // extras are what get tested.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());

        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
        // Two playlist children and two season children show that the episode list and the season
        // list have both arrived.
        RecordingView.awaitMain(() -> activity.playerView.isPlaying() && activity.mRvPlaylist.getChildCount() == 2
                && activity.mRvSeason.getChildCount() == 2);
        assertEquals("Snow Town 1", activity.mTitle.getText().toString());
        assertEquals("A little town waits for winter.", activity.mTelecastDesc.getText().toString());
        // The first episode's vid is loaded, which shows that the first episode is the one
        // selected.
        assertEquals("vid2002", activity.vidSts.getVid());
        List<String> texts = ScreenRunner.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Snow Town 2", "第一季", "第二季")));
    }

    @Test
    public void unknownIdClosesTheScreenAndRegionLockedVideoShowsItsCopyrightCoverWithoutPlaying() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", "V9999");
        PlayActivity unknown = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // An id unknown to the server makes the activity finish itself after showing a toast.
        RecordingView.awaitMain(unknown::isFinishing);
        assertEquals("未找到该视频，请观看其它视频吧！", ShadowToast.getTextOfLatestToast());

        intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", "V2005");
        PlayActivity locked = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // Child 0 of the player view is the cover image, which takes the region-lockout drawable
        // for this video.
        ImageView cover = (ImageView) locked.playerView.getChildAt(0);
        RecordingView.awaitMain(() -> shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.ic_regional_lockout);
        assertEquals("Rainy Day 1", locked.mTitle.getText().toString());
        // Five seconds on the clock with the player still idle shows that playback was never
        // started.
        advance(5);
        assertEquals(IPlayer.idle, locked.playerView.getPlayerState());
    }

    @Test
    public void danmakuLinesShowAsThePositionPassesThem() {
        PlayActivity activity = open("V2002");
        // The lines come in their own answer: play the first 4 s again until they have come.
        RecordingView.awaitMain(() -> {
            // Seeking back to 0 on each check replays the first 4 s. The lines arrive in a
            // separate answer, so an early line would already have been passed if they came in
            // late.
            activity.playerView.seekTo(0);
            advance(4);
            return ScreenRunner.texts(activity.playerView).contains("Snow!");
        });
        // Five more seconds carry the position on to the later danmaku line.
        advance(5);
        assertTrue(ScreenRunner.texts(activity.playerView).contains("I love the snowman"));
    }

    @Test
    public void startAdPlaysBeforeTheVideoAndEndAdAfterIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", "V2004");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // vidSts being set as well shows that the feature video's source is ready while the ad
        // plays.
        RecordingView.awaitMain(() -> AliyunVodPlayerView.isPlayAdvVideo && activity.playerView.isPlaying() && activity.vidSts != null);
        activity.mBtnFullScreen.performClick();
        // The ad's position when full screen starts; the feature's position after the ad is
        // measured against it below.
        long adPosition = activity.playerView.getCurrentPosition();
        // In full screen DPAD_CENTER normally pauses, as the full-screen test shows, so the player
        // still playing means the key was ignored.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue("keys are swallowed while an ad plays", activity.playerView.isPlaying());
        // Sixteen seconds carry the clock past the start ad, after which the flag clears and the
        // feature plays from near its start.
        advance(16);
        assertFalse(AliyunVodPlayerView.isPlayAdvVideo);
        assertTrue(activity.playerView.isPlaying());
        assertTrue(activity.playerView.getCurrentPosition() < 2000 + adPosition);
        // Two seconds before the end, advancing 3 s reaches the end of the video, so the end ad
        // has to start.
        activity.playerView.seekTo((int) AliPlayer.DURATION - 2000);
        advance(3);
        assertTrue(AliyunVodPlayerView.isPlayAdvVideo && activity.playerView.isPlaying());
        // Another 16 s runs out the end ad.
        advance(16);
        assertFalse(AliyunVodPlayerView.isPlayAdvVideo);
    }

    @Test
    public void choosingAnEpisodeOrSeasonAndTheEndOfAnEpisodeSwitchWhatPlays() throws Exception {
        PlayActivity activity = open("V2002");
        RecordingView.awaitMain(() -> activity.mRvPlaylist.getChildCount() == 2 && activity.mRvSeason.getChildCount() == 2);
        // 1800 s of clock lets the first episode run to its end, after which the next episode
        // (vid2006) loads by itself.
        advance(1800);
        RecordingView.awaitMain(() -> "Snow Town 2".contentEquals(activity.mTitle.getText()) && activity.playerView.isPlaying());
        assertEquals("vid2006", activity.vidSts.getVid());

        // Twenty seconds of the second episode give it progress to store when the test switches
        // back.
        advance(20);
        itemWithText(activity.mRvPlaylist, "Snow Town 1").performClick();
        awaitClock(() -> "Snow Town 1".contentEquals(activity.mTitle.getText()) && activity.playerView.isPlaying());
        // Leaving V2006 for another episode wrote its local progress under "current_run_" plus the
        // video id.
        assertFalse(PrefsUtil.getStringOrEmpty("current_run_V2006").isEmpty());

        settle(); // the episode list of its season, asked for with its detail, comes in before the season click
        itemWithText(activity.mRvSeason, "第二季").performClick();
        RecordingView.awaitMain(() -> itemWithText(activity.mRvPlaylist, "Snow Town S2 1") != null);
        // The second season's episodes show in the order the server lists them, S2 2 before S2 1.
        assertEquals(List.of("Snow Town S2 2", "Snow Town S2 1"), episodeTitles(activity));
    }

    /**
     * Reads the episode titles from the RecyclerView's attached children in child order, so only
     * items that are laid out are counted.
     */
    private static List<String> episodeTitles(PlayActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.mRvPlaylist.getChildCount(); i++) {
            titles.add(((TextView) activity.mRvPlaylist.getChildAt(i).findViewById(R.id.tv_section_item_dec)).getText().toString());
        }
        return titles;
    }

    @Test
    public void fullScreenKeysAndControlPanelReachThePlayerAndBackLeavesInStages() {
        PlayActivity activity = open("V2002");
        activity.mBtnFullScreen.performClick();
        assertTrue(activity.isFullScreen);
        // Full screen moves the player view into flFullContainer, and back-press moves it back to
        // mPlayerViewContainer below.
        assertEquals(activity.flFullContainer, activity.playerView.getParent());

        long position = activity.playerView.getCurrentPosition();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // DPAD_RIGHT seeks 10 s ahead; the 100 ms tolerance allows for clock that runs during
        // press's idle.
        assertEquals(position + 10_000, activity.playerView.getCurrentPosition(), 100);
        // DPAD_CENTER toggles between paused and playing, so the second press resumes.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(IPlayer.paused, activity.playerView.getPlayerState());
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.playerView.isPlaying());

        // DPAD_DOWN opens the control panel, whose buttons the clicks below use.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        PlayControlView panel = activity.playControlView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(panel.speed15Btn);
        assertEquals(1.5f, activity.playerView.getCurrentSpeed(), 0.001);
        click(panel.qualityFluencyBtn);
        // The fluency button picks the "FD" definition of the VOD track.
        assertEquals("FD", activity.playerView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition());
        click(panel.danmuSwitchBtn);
        // The danmaku switch hides the player view's child at index 2.
        assertEquals(View.GONE, activity.playerView.getChildAt(2).getVisibility());
        // With loop on, reaching the end restarts the same video: 1 s from the end plus 2 s of
        // clock puts it back under 3 s, and videoId stays V2002 instead of moving to another
        // episode.
        click(panel.loopPlayBtn);
        activity.playerView.seekTo((int) AliPlayer.DURATION - 1000);
        advance(2);
        assertTrue(activity.playerView.isPlaying() && activity.playerView.getCurrentPosition() < 3000);
        assertEquals("V2002", activity.videoId);
        // High quality is behind the login gate for a logged-out viewer: it shows a toast and
        // starts LoginActivity.
        click(panel.qualityHighBtn);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // Back leaves in stages. The first press only hides the panel (INVISIBLE) and keeps full
        // screen; the second leaves full screen and shows the episode list again.
        activity.onBackPressed();
        assertTrue(activity.isFullScreen);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFullScreen);
        assertEquals(activity.mPlayerViewContainer, activity.playerView.getParent());
        assertTrue(ScreenRunner.texts(activity.getWindow().getDecorView()).contains("Snow Town 1"));
    }

    /**
     * Sends both DOWN and UP and then idles the looper, so work posted by the key handlers has run
     * before the caller asserts.
     */
    private static void press(PlayActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click a second after the last one, as a person makes them. */
    private static void click(View view) {
        advance(1);
        view.performClick();
        // Idling runs what the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the queue. It gives null when nothing was started, so
     * assertEquals fails with a message instead of a NullPointerException.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void progressIsSavedOnLeavingAndResumedTenSecondsEarlierFromTheServer() {
        String token = logIn("13800000002").getToken();
        // This is the server's own user object, so later reads see what the app's requests change.
        JSONObject user = server.userOf(token);
        PlayActivity activity = open("V2002");
        advance(301);
        // After 301 s of watching, the server records task "7" for the user.
        RecordingView.awaitMain(() -> user.getJSONArray("finishedTasks") != null);
        assertEquals(List.of("7"), user.getJSONArray("finishedTasks"));
        // Finishing the screen sends the watch progress, which the server keeps as the first
        // history entry.
        activity.finish();
        RecordingView.awaitMain(() -> !user.getJSONArray("history").isEmpty());
        assertEquals(301_000, user.getJSONArray("history").getJSONObject(0).getIntValue("playTime"), 100);

        // Clearing the local copy forces the resume point to come from the server's history.
        PrefsUtil.putValue("current_run_V2002", "");
        PlayActivity again = open("V2002");
        // The resume point is 10 s before the saved one: 301 000 − 10 000 = 291 000 ms, with under
        // a second allowed for playback since.
        RecordingView.awaitMain(() -> again.playerView.getCurrentPosition() >= 291_000);
        assertTrue(again.playerView.getCurrentPosition() < 292_000);
    }

    @Test
    public void loggedOutViewerResumesFromTheLocalCopy() {
        PlayActivity activity = open("V2006");
        // With no login, progress is kept only locally. Forty seconds of watching resume at 40 000
        // − 10 000 = 30 000 ms.
        advance(40);
        activity.finish();
        PlayActivity again = open("V2006");
        RecordingView.awaitMain(() -> again.playerView.getCurrentPosition() >= 30_000);
        assertTrue(again.playerView.getCurrentPosition() < 31_000);
    }

    @Test
    public void collectingIsBehindTheLoginGateAndTogglesTheStoredCollection() {
        PlayActivity loggedOut = open("V2002");
        // A logged-out click on collect goes to LoginActivity instead of collecting.
        loggedOut.mBtnStore.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        String token = logIn("13800000001").getToken();
        PlayActivity activity = open("V2002");
        activity.mBtnStore.performClick();
        RecordingView.awaitMain(() -> "已收藏".contentEquals(activity.tvStore.getText()));
        JSONObject collected = server.userOf(token).getJSONArray("collections").getJSONObject(0);
        assertEquals("V2002", collected.getString("associatedId"));
        // A collected video is stored with colType 4 and the video id as associatedId.
        assertEquals(4, collected.getIntValue("colType"));
        advance(1);
        // A second click removes the collection, leaving the stored list empty.
        activity.mBtnStore.performClick();
        RecordingView.awaitMain(() -> "收藏".contentEquals(activity.tvStore.getText()));
        assertTrue(server.userOf(token).getJSONArray("collections").isEmpty());
    }

    @Test
    public void vipVideoStopsANonVipViewerAtThreeMinutesAndTheDialogLeadsToTheVipPage() {
        logIn("13800000002");
        PlayActivity activity = open("V2001");
        // the type badge names the type in a corner and leaves the picture to be seen
        assertEquals("会员专享", activity.vipTipView.getText().toString());
        assertEquals(View.VISIBLE, activity.vipTipView.getVisibility());
        // The badge is under a quarter of the player's width and under a quarter of its height.
        assertTrue(activity.vipTipView.getWidth() * 4 < activity.playerView.getWidth());
        assertTrue(activity.vipTipView.getHeight() * 4 < activity.playerView.getHeight());
        // 185 s passes the 180 000 ms trial limit, at which playback stops with the position held
        // there, give or take 1 s.
        advance(185);
        assertFalse(activity.playerView.isPlaying());
        assertEquals(180_000, activity.playerView.getCurrentPosition(), 1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("会员专享，试看已结束", ((TextView) dialog.findViewById(R.id.tv_vip_tip)).getText().toString());
        // The dialog's open button leads to OpenVipActivity.
        dialog.findViewById(R.id.tv_open).performClick();
        assertEquals(OpenVipActivity.class.getName(), nextStarted());
    }

    @Test
    public void aVipViewerPlaysPastTheLimit() {
        String token = logIn("13800000002").getToken();
        // Making the stored user VIP alone doesn't change the app until its user info is fetched
        // again.
        server.userOf(token).put("isVip", 1);
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new RecordingView());
        // Refetches the user info. App.isFirstLaunch turning true is what the next line waits for
        // as a sign that this has finished.
        presenter.getUserInfo();
        RecordingView.awaitMain(() -> App.isFirstLaunch);
        PlayActivity activity = open("V2001");
        // 200 s is past the 180 s trial limit, yet a VIP keeps playing.
        advance(200);
        assertTrue(activity.playerView.isPlaying());
        // A VIP is offered renewal on the same button.
        assertEquals("续费会员", activity.mBtnOpenVip.getText().toString());
    }

    @Test
    public void paidVideoPlaysWholeForTheTicketHolder() {
        // The ticket is added only to this test's server user.
        server.user("13800000001").put("tickets", new JSONArray().fluentAdd("V2003")); // bought, by the test alone
        logIn("13800000001");
        PlayActivity holder = open("V2003");
        RecordingView.awaitMain(() -> !holder.playerView.getThreeMinuteStopPlay());
        // 200 s goes past the 180 s limit that stops a viewer without a ticket.
        advance(200);
        assertTrue(holder.playerView.isPlaying());
    }

    @Test
    public void paidVideoStopsAViewerWithoutATicketAtTheLimit() {
        // a test of its own: on one device the holder's watch progress would be the next viewer's resume point
        logIn("13800000002");
        PlayActivity other = open("V2003");
        RecordingView.awaitMain(() -> other.playerView.getThreeMinuteStopPlay()); // the ticket check has answered
        // With no ticket, 200 s of clock stops the video at the 180 000 ms limit.
        advance(200);
        assertFalse(other.playerView.isPlaying());
        assertEquals(180_000, other.playerView.getCurrentPosition(), 1000);
    }

    @Test
    public void courseToBuyStopsAfterFiveSecondsAndBuyingWithoutCoinsOffersTheTopUp() {
        logIn("13800000002");
        PlayActivity activity = open("KN5001");
        // A course for sale shows its price on the buy button and opens the pay dialog at once.
        assertEquals("购买此合集¥ 30", activity.mBtnOpenVip.getText().toString());
        assertEquals("此内容需付费后观看", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip_tip)).getText().toString());
        // Six seconds are past the five-second preview, so playback stops.
        advance(6);
        assertFalse(activity.playerView.isPlaying());

        activity.buyDialog.dismiss();
        // The stored balance is too low for the 30 price: a toast shows, the buy dialog comes
        // back, and no course order is made.
        activity.mBtnOpenVip.performClick();
        RecordingView.awaitMain(() -> activity.buyDialog.isShowing());
        assertEquals("您的麦咭币余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(courseOrders().isEmpty());
        // The dialog's open button then leads to the coin top-up screen.
        activity.buyDialog.findViewById(R.id.tv_open).performClick();
        assertEquals(BuyMjbActivity.class.getName(), nextStarted());
    }

    @Test
    public void freeCourseAndBoughtCoursePlayOn() {
        String token = logIn("13800000002").getToken();
        PlayActivity free = open("KN5002");
        advance(10);
        assertTrue(free.playerView.isPlaying());
        // A free course hides the buy button and plays past the preview.
        assertEquals(View.GONE, free.mBtnOpenVip.getVisibility());
        free.finish();

        // A balance of 50 covers the price of 30, so the purchase goes ahead and makes a course
        // order.
        JSONObject user = server.userOf(token).fluentPut("androidBal", "50");
        PlayActivity paid = open("KN5001");
        paid.buyDialog.dismiss();
        paid.mBtnOpenVip.performClick();
        RecordingView.awaitMain(() -> !courseOrders().isEmpty());
        JSONObject order = courseOrders().get(0);
        assertEquals("WAIT_BUYER_PAY", order.getString("tradeStatus"));
        // Marking the order paid on the server is what lets a newly opened player treat the course
        // as bought.
        order.put("tradeStatus", "TRADE_SUCCESS");
        PlayActivity bought = open("KN5001");
        advance(10);
        assertTrue(bought.playerView.isPlaying());
        assertEquals(View.GONE, bought.mBtnOpenVip.getVisibility());
    }
}
