/*
 * Checks the challenge and program screens against the data the test backend serves.
 * openChallenges builds DareWorkActivity, waits on the main thread until both of its adapters are
 * set, then idles 200 ms so the rows are laid out. nextStarted idles the main looper before it
 * reads the next started intent, so starts posted there are also seen. Routed screens are opened
 * by ARouter navigation, and ScreenRunner then starts the intent that the navigation produced. The
 * follow state is checked again on a second DareWorkActivity, so the test sees what was stored and
 * not just what the first page holds.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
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

/** Challenges and programs, a challenge and its works, and a program. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class DareWorkActivityTest extends BackendTest {

    private static Intent nextStarted() {
        // Idling first lets a start that is posted to the main looper happen before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static DareWorkActivity openChallenges() {
        DareWorkActivity page = Robolectric.buildActivity(DareWorkActivity.class).setup().get();
        // The adapters are only set once the answers arrive, so the test waits on the main thread
        // for both.
        RecordingView.awaitMain(() -> page.programAdapter != null && page.challengeAdapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return page;
    }

    private static String followLabel(DareWorkActivity page) {
        // Reads the follow label of the first program row.
        return ((TextView) page.rvPrograms.getChildAt(0).findViewById(R.id.tv_follow_status)).getText().toString();
    }

    @Test
    public void showsProgramsAndChallengesAndFollowingAProgramIsStored() {
        DareWorkActivity page = openChallenges();
        List<String> texts = ScreenRunner.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Little Stars", "Story Time", "Snow Dance", "Tell a Story")));
        assertEquals(3, page.challengeAdapter.getDatas().size());
        // Before login, the first program shows the not-followed label.
        assertEquals("关注", followLabel(page));

        page.rvPrograms.getChildAt(0).findViewById(R.id.tv_follow_status).performClick(); // behind the login gate
        // The gate starts LoginActivity instead of following.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After logging in with this phone, the next click gets past the gate.
        logIn("13800000002");
        page.rvPrograms.getChildAt(0).findViewById(R.id.tv_follow_status).performClick();
        RecordingView.awaitMain(() -> "已关注".equals(followLabel(page)));
        // A freshly opened page must still show the followed label, which shows the follow was
        // kept.
        DareWorkActivity again = openChallenges();
        assertEquals("已关注", followLabel(again));
        again.rvPrograms.getChildAt(0).findViewById(R.id.tv_follow_status).performClick(); // and back
        RecordingView.awaitMain(() -> "关注".equals(followLabel(again)));

        // A click on the second challenge row opens DareWorkActActivity, with that challenge's
        // actId under the extra "actID".
        again.list_items.getChildAt(1).performClick();
        Intent challenge = nextStarted();
        assertEquals(DareWorkActActivity.class.getName(), challenge.getComponent().getClassName());
        assertEquals(again.challengeAdapter.getDatas().get(1).getActId(), challenge.getStringExtra("actID"));
    }

    @Test
    public void aChallengeShowsItsHottestAndLatestWorksWhichPlay() throws Exception {
        // The route with actID A7001 leaves a started intent, which nextStarted reads and
        // ScreenRunner starts.
        ARouter.getInstance().build("/dare_work/detail").withString("actID", "A7001").navigation();
        DareWorkActActivity act = (DareWorkActActivity) new ScreenRunner(nextStarted()).current;
        // The test waits until both the adapter and the title are filled, since they arrive
        // separately.
        RecordingView.awaitMain(() -> act.videoAdapter != null && act.tvActTitle.getText().length() > 0);
        assertEquals("Snow Dance", act.tvActTitle.getText().toString());
        assertEquals("2", act.tv_works_number.getText().toString());
        assertEquals("830", act.tvPlayNumber.getText().toString());
        assertEquals("W6001", act.videoAdapter.getDatas().get(0).getId()); // the most liked first

        // Switching to the latest order reloads the list, which then has W6002 first.
        act.tvBtnLatest.performClick();
        RecordingView.awaitMain(() -> "W6002".equals(act.videoAdapter.getDatas().get(0).getId()));
        // The looper is idled so the rows match the reloaded data before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        act.rvVideos.getChildAt(0).performClick();
        Intent play = nextStarted();
        assertEquals(ShortVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The play intent carries the video list as one string extra, which must include RV6002.
        assertTrue(play.getStringExtra("videoBeanListStr").contains("RV6002"));
    }

    @Test
    public void aProgramShowsItsChallengesAndCanBeFollowed() throws Exception {
        // Logging in first lets the follow click below go through without the gate.
        logIn("13800000002");
        ARouter.getInstance().build("/dare_work/program").withString("programId", "P8001").navigation();
        Activity screen = new ScreenRunner(nextStarted()).current;
        DareWorkProgramActivity program = (DareWorkProgramActivity) screen;
        RecordingView.awaitMain(() -> program.actAdapter != null);
        assertEquals("Little Stars", program.tvActTitle.getText().toString());
        assertEquals("关注", program.tvFollowStatus.getText().toString());
        // The program's challenges are checked by name and in order.
        assertEquals(List.of("Little Painters", "Snow Dance"), List.of(program.actAdapter.getDatas().get(0).getName(),
                program.actAdapter.getDatas().get(1).getName()));

        program.tvFollowStatus.performClick();
        RecordingView.awaitMain(() -> "已关注".equals(program.tvFollowStatus.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // no fast click
        program.rvVideos.getChildAt(1).performClick();
        // On this program, the second challenge row is A7001.
        assertEquals("A7001", nextStarted().getStringExtra("actID"));
    }
}
