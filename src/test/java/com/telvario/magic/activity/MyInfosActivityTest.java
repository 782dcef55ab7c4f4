/*
 * Exercises the activity behind the home screen's "mine" entries, opened on a tab given by the
 * curPos extra, against data the test stores first through backend calls. Each test logs in a seed
 * user, posts records such as collections, watch history, browsed goods, orders or follows with
 * that user's token, then opens the screen and reads rows back. `until` advances the paused main
 * looper in 50 ms steps while sleeping briefly so backend replies can arrive. `shown` finds the
 * visible child fragment whose list has content, and clickAndGetStarted clears the click guard
 * before tapping a row so the started intent can be checked. Several helpers are static and reused
 * by the follow and play-list tests.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.HistoryVideoFragment;
import com.telvario.magic.fragment.MyPartakeFragment;
import com.telvario.magic.fragment.NavFragment;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.view.TurnNextRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.fragment.LazyLoadFragment;
import app.util.ClickUtil;
import stubs.server.BackendServer;

/** The "mine" container: what the user stored elsewhere, read back tab by tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MyInfosActivityTest extends BackendTest {

    /**
     * Shared with other test classes through static import, to build intents and read started
     * activities.
     */
    static final Application APP = RuntimeEnvironment.getApplication();
    /**
     * Session token of the seed user, used by every post below.
     */
    String token;

    @Before
    public void logInTheFirstSeedUser() {
        token = logIn("13800000001").getToken();
    }

    void post(String path, String json) throws Exception {
        post(server, token, path, json);
    }

    /** Stores something for the user as the app's other screens do: a call with the user's token. */
    static void post(BackendServer server, String token, String path, String json) throws Exception {
        // Joins the path to the server's base URL, so paths are passed without a leading slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The backend identifies the user by the token header, just as the app's own requests do.
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Anything other than 200 fails the test at setup, before the screen is opened.
        assertEquals(200, connection.getResponseCode());
        // Closes the body stream that was opened to read the reply.
        connection.getInputStream().close();
    }

    /** Lets the clock move and the stand-in's answers arrive until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 400 rounds, which is 20 seconds of looper time, with a timed-out failure.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    static Activity open(int tab) throws Exception {
        return new ScreenRunner(new Intent(APP, MyInfosActivity.class).putExtra("curPos", tab)).current;
    }

    /** The shown child fragment (other than {@code before}) of the tab's fragment, once its list shows something. */
    static Fragment shown(FragmentActivity activity, Fragment before) throws InterruptedException {
        // A one-element array, because the lambda below cannot assign a captured local.
        Fragment[] found = new Fragment[1];
        until(() -> {
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                // Only visible tab fragments are searched, so children of hidden tabs are skipped.
                for (Fragment child : tab.isVisible() ? tab.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                    View list = child.getView() == null ? null : child.getView().findViewById(com.telvario.magic.tv.R.id.list);
                    // Passing the previous fragment as `before` makes the wait last until a
                    // different fragment shows content after a tab change; the last match in the
                    // loop wins.
                    if (child != before && child.isVisible() && list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0) {
                        found[0] = child;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(com.telvario.magic.tv.R.id.list);
    }

    static List<String> texts(Fragment fragment) {
        return ScreenRunner.texts(list(fragment));
    }

    static Intent clickAndGetStarted(RecyclerView list, int position) {
        // Half of Long.MIN_VALUE keeps a difference such as now minus this value inside long
        // range, where Long.MIN_VALUE itself would overflow to a negative result.
        ClickUtil.lastClickTime = Long.MIN_VALUE / 2; // no click before this one
        list.getChildAt(position).performClick();
        // Null when the row starts no activity.
        return shadowOf(APP).getNextStartedActivity();
    }

    @Test
    public void collectionsListEachKindAndOpenTheirItems() throws Exception {
        // Each row holds colType, the associated id and the title; the rows are ordered to match
        // the tabs visited below.
        String[][] collected = {{"2", "V2001", "Panda Kitchen"}, {"4", "V2002", "Snow Town"}, {"6", "G5001", "Panda Plush"}, {"3", "V2003", "Star Songs"}};
        for (String[] item : collected) {
            post("urm/collectOption", "{\"associatedId\":\"" + item[1] + "\",\"colType\":\"" + item[0]
                    + "\",\"enable\":\"1\",\"title\":\"" + item[2] + "\",\"descript\":\"\",\"resUrl\":\"\"}");
        }
        FragmentActivity activity = (FragmentActivity) open(0);
        Fragment tab = shown(activity, null);
        NavFragment nav = (NavFragment) tab.getParentFragment();
        // tabs 0, 1, 2 and 4 list colType 2, 4, 6 and 3; 2 and 4 play, 6 opens the goods, 3 opens nothing
        String[] opens = {PlayActivity.class.getName(), PlayActivity.class.getName(), MallShopGoodsInfoActivity.class.getName(), null};
        int[] tabs = {0, 1, 2, 4};
        for (int i = 0; i < tabs.length; i++) {
            if (i > 0) {
                nav.ll_nav_bar.getChildAt(tabs[i]).requestFocus();
                tab = shown(activity, tab);
            }
            assertEquals(List.of(collected[i][2]), texts(tab));
            long now = SystemClock.elapsedRealtime();
            // The wait is timed from `now` and must pass 600 ms of looper time before the click.
            until(() -> SystemClock.elapsedRealtime() > now + 600); // past FastClickUtil's interval
            Intent started = clickAndGetStarted(list(tab), 0);
            assertEquals(opens[i], started == null ? null : started.getComponent().getClassName());
            // For the row that opens nothing, the id is compared with itself, so only the null
            // component on the line above is checked there.
            assertEquals(collected[i][1], started == null ? collected[i][1] : started.getStringExtra(i == 2 ? "goodsId" : "videoId"));
        }
        // Nothing was collected for the sixth tab, so it shows only the empty text.
        nav.ll_nav_bar.getChildAt(5).requestFocus();
        assertEquals(List.of("暂无收藏"), texts(shown(activity, tab)));
    }

    @Test
    public void collectionsPageOnAsFocusReachesTheEnd() throws Exception {
        // Eleven items fill one full page of ten and leave one item for a second page.
        for (int i = 0; i < 11; i++) {
            post("urm/collectOption", "{\"associatedId\":\"V" + i + "\",\"colType\":\"2\",\"enable\":\"1\",\"title\":\"T" + i + "\"}");
        }
        Fragment videos = shown((FragmentActivity) open(0), null);
        TurnNextRecyclerView list = (TurnNextRecyclerView) list(videos);
        // The first page holds ten items and still allows more, since a full page may not be the
        // last.
        until(() -> list.getAdapter().getItemCount() == 10 && list.canLoadMore());
        list.scrollToPosition(9);
        until(() -> list.getLayoutManager().findViewByPosition(9) != null);
        // Focusing the last loaded row is what asks for the next page.
        list.getLayoutManager().findViewByPosition(9).requestFocus();
        until(() -> list.getAdapter().getItemCount() == 11);
        // The second page brought one item, fewer than ten, so loading stops.
        assertFalse(list.canLoadMore()); // a short page is the last
    }

    @Test
    public void historyShowsWhenAndHowFarAVideoWasWatchedAndReplaysIt() throws Exception {
        post("urm/addVideoRecord", "{\"playTime\":\"65000\",\"videoId\":\"V2001\"}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(com.telvario.magic.tv.R.id.itv_history).performClick(); // the home screen's history button
        // The history screen is opened through the home screen's button, then built from the
        // intent that button started.
        Fragment history = shown((FragmentActivity) new ScreenRunner(shadowOf(APP).getNextStartedActivity()).current, null);
        assertEquals("Panda Kitchen 4", texts(history).get(0));
        assertTrue(texts(history).get(1), texts(history).get(1).matches("今天 \\d\\d:\\d\\d 观看至 01:05"));
        Intent play = clickAndGetStarted(list(history), 0);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("V2001", play.getStringExtra("videoId"));
    }

    @Test
    public void historyDayLabels() {
        HistoryVideoFragment fragment = HistoryVideoFragment.newInstance();
        // A date outside the current week comes back unchanged.
        assertEquals("2020-01-06 08:30", fragment.formatRelativeDate("2020-01-06 08:30"));
        Calendar day = Calendar.getInstance();
        String format = "yyyy-MM-dd HH:mm";
        // A time on today's date gets the today prefix, then HH:mm and a trailing space.
        assertEquals("今天 " + new SimpleDateFormat("HH:mm").format(day.getTime()) + " ",
                fragment.formatRelativeDate(new SimpleDateFormat(format).format(day.getTime())));
        // Only when today is neither Sunday, the first day of Calendar's week, nor the first day
        // of the year does yesterday fall in the same week and year.
        if (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && day.get(Calendar.DAY_OF_YEAR) > 1) { // another day of this week
            day.add(Calendar.DAY_OF_MONTH, -1);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // weekNames from 0.
            assertEquals("本周" + fragment.weekNames[day.get(Calendar.DAY_OF_WEEK) - 1] + " " + new SimpleDateFormat("HH:mm").format(day.getTime()) + " ",
                    fragment.formatRelativeDate(new SimpleDateFormat(format).format(day.getTime())));
        }
    }

    @Test
    public void browsedGoodsTabListsTheOpenedGoodsAndOpensOne() throws Exception {
        // Asking for goods details records the goods as browsed by this user.
        post("mer/mall/getGoodsDetails", "{\"isStrategy\":\"false\",\"mallGoodsId\":\"G5002\"}");
        post("mer/mall/getGoodsDetails", "{\"isStrategy\":\"false\",\"mallGoodsId\":\"G5001\"}");
        FragmentActivity activity = (FragmentActivity) open(1);
        Fragment history = shown(activity, null);
        // With no watch history, tab 1 first shows its history list's empty text before the goods
        // tab is chosen.
        assertEquals(List.of("暂无视频播放记录"), texts(history));
        ((NavFragment) history.getParentFragment()).ll_nav_bar.getChildAt(1).requestFocus();
        Fragment goods = shown(activity, history);
        assertEquals(List.of("Rainbow Blocks", "￥59.0", "原价：79.0", "Panda Plush", "￥29.9", "原价：29.9"), texts(goods));
        assertEquals("G5001", clickAndGetStarted(list(goods), 0).getStringExtra("goodsId"));
    }

    @Test
    public void messageCenterHasATabForEachType() throws Exception {
        FragmentActivity activity = (FragmentActivity) open(5);
        Fragment comments = shown(activity, null);
        NavFragment center = (NavFragment) comments.getParentFragment();
        assertEquals(List.of("评论", "系统通知"), ScreenRunner.texts(center.ll_nav_bar));
        assertEquals(List.of("Doudou", "回复了你", "2026-12-01 10:20", "Lele", "Liked your work\n\"Panda Kitchen\"", "2026-11-28 18:05"),
                texts(comments));
        center.ll_nav_bar.getChildAt(1).requestFocus();
        assertEquals(List.of("Magic TV", "Welcome to Magic TV", "2026-11-20 09:00"), texts(shown(activity, comments)));
    }

    @Test
    public void coursesListThePaidCourseOrdersAndPlayOne() throws Exception {
        // the course bought on the player's screen (TelecastDetailPresenter.createOrder)
        post("mer/createOrder", "{\"payType\":\"ANDROID\",\"payFrom\":\"0\",\"orderType\":\"COURSE\",\"orderGoods\":[{\"goodsId\":\"KN5001\",\"goodsNum\":\"1\"}]}");
        // With the order still unpaid, the course tab shows its empty text.
        FragmentActivity activity = (FragmentActivity) open(3);
        until(() -> ScreenRunner.texts(activity.getWindow().getDecorView()).contains("暂无课程信息")); // not paid yet
        // The server's own order record is changed to a paid status, so the next load lists the
        // course.
        server.orders().values().stream().filter(o -> "COURSE".equals(o.getString("kind"))).findFirst().get()
                .put("tradeStatus", "TRADE_SUCCESS"); // paid, by the test's own code

        Fragment courses = activity.getSupportFragmentManager().getFragments().get(0);
        ((LazyLoadFragment) courses).onRefreshRequest();
        until(() -> ScreenRunner.texts(list(courses)).contains("Drawing Class"));
        assertTrue(texts(courses).toString(), texts(courses).contains("麦咭币：30.0个"));
        assertEquals("KN5001", clickAndGetStarted(list(courses), 0).getStringExtra("videoId"));
    }

    @Test
    public void joinedActivitiesShowDaysLeftOrEndedAndOpenTheirPage() throws Exception {
        FragmentActivity activity = (FragmentActivity) open(4);
        Fragment joined = activity.getSupportFragmentManager().getFragments().get(0);
        until(() -> texts(joined).contains("已结束"));
        List<String> shown = texts(joined);
        assertTrue(shown.toString(), shown.containsAll(List.of("Winter Drawing Contest", "线上活动", "Spring Singing Show", "线下活动")));
        assertTrue(shown.toString(), shown.get(shown.indexOf("Winter Drawing Contest") + 1).startsWith("剩余"));
        Intent page = clickAndGetStarted(list(joined), 0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("A6001", page.getStringExtra("id"));

        MyPartakeFragment partake = (MyPartakeFragment) joined; // one a page: the refresh focuses the first, which loads the second
        // One item per page forces a second page load to reach the two activities.
        partake.pageSize = 1;
        Object before = partake.adapter;
        partake.onRefreshRequest();
        // The refresh installs a new adapter, so the wait compares against the old one and then
        // needs both items loaded.
        until(() -> partake.adapter != before && partake.adapter.getItemCount() == 2);
    }

    @Test
    public void anEndedSessionClearsTheLogin() throws Exception {
        // Logging out with this token ends the session on the server, so the app's next call with
        // the token is rejected.
        post("urm/loginOut", "{}"); // the session ends elsewhere
        open(0);
        // That rejection clears the stored login and shows the session-expired toast.
        until(() -> App.getInstance().getLoginBean() == null);
        assertEquals("对不起,会话失效,请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
