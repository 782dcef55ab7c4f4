/*
 * Tests for the short-video tab of MainActivity and for the ShortVideoPlayActivity it opens.
 * openTab turns off touch mode and presses RIGHT twice. It then waits until the third page
 * fragment has its four adapters and a banner adapter, and idles for 500 ms. Tests move focus with
 * ScreenRunner.press, read started intents with nextStarted, and build the player from those
 * intents through ScreenRunner. Playback and paging happen asynchronously, so the tests poll with
 * awaitMain while advancing the virtual clock with idleFor.
 */
package com.telvario.magic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.DareWorkActivity;
import com.telvario.magic.activity.LoginActivity;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.ShortVideoPlayActivity;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The home screen's short-video tab: its rows from the stand-in, and where they lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class ShortVideoFragmentTest extends BackendTest {

    /** Opens the home screen and presses RIGHT twice from 推荐, where it puts the focus, to the short-video tab. */
    private ShortVideoFragment openTab() {
        // With touch mode off, DPAD keys move focus as on a TV remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // More than two tab views must exist before the two RIGHT presses can reach index 2.
        RecordingView.awaitMain(() -> main.list.getChildCount() > 2);
        ScreenRunner.press(main.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Every adapter must be set before the test reads rows or clicks children, or those rows
        // would still be empty.
        RecordingView.awaitMain(() -> main.pageFragments.get(2) instanceof ShortVideoFragment
                && ((ShortVideoFragment) main.pageFragments.get(2)).babyShowAdapter != null
                && ((ShortVideoFragment) main.pageFragments.get(2)).shortVideoAdapter != null
                && ((ShortVideoFragment) main.pageFragments.get(2)).challengeAdapter != null
                && ((ShortVideoFragment) main.pageFragments.get(2)).recommendAdapter != null
                && ((ShortVideoFragment) main.pageFragments.get(2)).rv_banner_list.getAdapter() != null);
        // The 500 ms idle lets delayed work posted while the tab loaded run before it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (ShortVideoFragment) main.pageFragments.get(2);
    }

    @Test
    public void showsTheRowsAndAPickedWorkPlaysFromTheWholeList() throws Exception {
        ShortVideoFragment tab = openTab();
        // Each row's order comes from the backend, so index 0 of each adapter is a fixed, known
        // work.
        assertEquals(2, tab.rv_banner_list.getAdapter().getItemCount());
        List<String> texts = ScreenRunner.texts(tab.getView());
        // Picked works in the stand-in's order, the most liked first, the challenges, the newest first.
        assertTrue(texts.toString(), texts.containsAll(List.of("Snow dance", "My first drawing", "Snow Dance", "Little Painters")));
        assertEquals("My first drawing", tab.recommendAdapter.getDatas().get(0).getDescribe());
        assertEquals("Painting the sea", tab.babyShowAdapter.getDatas().get(0).getDescribe());

        // DOWN from the tab: the banner, the Recommended button, the picked works, the Recommended works; OK plays it
        Window window = tab.getActivity().getWindow();
        ScreenRunner.press(window, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        // After the four DOWN presses, focus rests on the first item of rvRecommends, the one OK
        // will play.
        assertEquals(tab.rvRecommends.getLayoutManager().findViewByPosition(0), window.getCurrentFocus());
        ScreenRunner.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // ScreenRunner creates the activity from the started intent, and current holds it.
        ShortVideoPlayActivity recommended = (ShortVideoPlayActivity) new ScreenRunner(nextStarted()).current;
        // Each poll advances the clock by 50 ms so the player can start. It is done when vid
        // equals the resourceId of the chosen work.
        RecordingView.awaitMain(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return tab.recommendAdapter.getDatas().get(0).getResourceId().equals(recommended.vid);
        });
        assertEquals(View.VISIBLE, recommended.renderView.getVisibility());

        // Clicking the second work sends its index 1, isall true and the whole list as JSON in
        // videoBeanListStr, so the player can move through every work.
        tab.rv_shortvideos.getChildAt(1).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("idx", -1));
        assertTrue(play.getBooleanExtra("isall", false));
        List<VideoBean> works = JSON.parseArray(play.getStringExtra("videoBeanListStr"), VideoBean.class);
        // The entry at the clicked index in the sent list is the work that was clicked.
        assertEquals("W6002", works.get(1).getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // no fast click
        tab.rvChallenges.getChildAt(0).performClick();
        // A challenge item passes its itemId as the actID extra.
        assertEquals(tab.challengeAdapter.getDatas().get(0).itemId, nextStarted().getStringExtra("actID"));
        tab.tvChallenges.performClick();
        // The challenges header opens DareWorkActivity.
        assertEquals(DareWorkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void thePlayerAsksForTheNextPageNearTheEndOfTheWholeList() throws Exception {
        // The loop builds 20 works that cycle through four ids: i % 4 + 1 gives 1, 2, 3, 4, 1, and
        // so on, so i = 5 yields W6002 with RV6002.
        StringBuilder works = new StringBuilder("[");
        for (int i = 0; i < 20; i++) {
            works.append(i == 0 ? "" : ",").append("{\"id\":\"W600").append(i % 4 + 1).append("\",\"resourceId\":\"RV600")
                    .append(i % 4 + 1).append("\",\"videoWidth\":720,\"videoHeight\":1280}");
        }
        ShortVideoPlayActivity.launch(Robolectric.buildActivity(Activity.class).get(), works.append("]").toString(), 15, true);
        // launch only starts an intent from a bare Activity. The player itself is built from that
        // intent.
        ShortVideoPlayActivity player = (ShortVideoPlayActivity) new ScreenRunner(nextStarted()).current;
        // A whole page came; focus moved near its end asks for page 2, which the stand-in's few
        // works don't fill: no more pages.
        player.list_items.scrollToPosition(15);
        // The 600 ms idle lets the scroll settle. findViewByPosition(15) returns null for an item
        // that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        player.list_items.getLayoutManager().findViewByPosition(15).requestFocus();
        // Focus near the end triggers loading, and the test waits until the list reports it cannot
        // load more.
        RecordingView.awaitMain(() -> !player.list_items.canLoadMore());
        // pageNum reaching 2 shows exactly one further page was asked for. The size staying at 20
        // shows that page added nothing.
        assertEquals(2, player.pageNum);
        assertEquals(20, player.adapter.getDatas().size());
    }

    /**
     * Idles before taking the intent so clicks whose start is posted are counted. It returns null
     * if nothing started.
     */
    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theChosenWorkPlaysThenTheNextAndItsLikesCommentsAndAuthorWork() throws Exception {
        // The first work is chosen, so playback starts at RV6001 and the next work is the second
        // one.
        openTab().rv_shortvideos.getChildAt(0).performClick();
        ScreenRunner runner = new ScreenRunner(nextStarted());
        ShortVideoPlayActivity player = (ShortVideoPlayActivity) runner.current;
        RecordingView.awaitMain(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "RV6001".equals(player.vid);
        });
        // The item view is kept so its like count can be read after the like goes through.
        View item = player.list_items.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, player.renderView.getVisibility());
        assertTrue(item.isFocused()); // the playing item

        // down from the item to its buttons: the author, then the like, behind the login gate
        ScreenRunner.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two DOWN presses put focus on the like button.
        assertEquals(R.id.ll_like, player.getWindow().getCurrentFocus().getId());
        ScreenRunner.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // While logged out, the like opens LoginActivity instead of counting.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn("13800000002");
        // After logIn, focus is still on the like button, so the same OK now likes and the count
        // becomes 19.
        ScreenRunner.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        RecordingView.awaitMain(() -> "19".equals(((TextView) item.findViewById(R.id.tv_like_num)).getText().toString()));

        ScreenRunner.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER); // the comments
        RecordingView.awaitMain(() -> player.commentAdapter != null);
        assertEquals("So graceful!", player.commentAdapter.getDatas().get(0).content);
        ScreenRunner.press(player.commentDialog.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER); // OK where the list puts the focus
        // OK on the first comment likes it, and its count becomes 4.
        RecordingView.awaitMain(() -> player.commentAdapter.getDatas().get(0).like == 4);
        ScreenRunner.press(player.commentDialog.getWindow(), KeyEvent.KEYCODE_BACK); // closes, plays on

        // idleFor moves the virtual clock without a real wait, far enough for playback to reach
        // the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31)); // the work ends
        // The next work in the list, RV6002, then plays.
        RecordingView.awaitMain(() -> "RV6002".equals(player.vid));
        ScreenRunner.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER); // OK on its author
        Intent author = nextStarted();
        assertEquals(ShortVideoUserInfoActivity.class.getName(), author.getComponent().getClassName());
        // The author of the second work is the one whose id is checked.
        assertEquals("U1002", author.getStringExtra("userId"));
    }

    @Test
    public void mineOpensTheLoginScreenThenTheUsersOwnProfile() {
        ShortVideoFragment tab = openTab();
        // When logged out, the mine button opens the login screen. After logIn it opens the
        // profile of the logged-in user, whose id is U1002.
        tab.tvBtnMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        logIn("13800000002");
        tab.tvBtnMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortVideoUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U1002", next.getStringExtra("userId"));
    }
}
