/*
 * Checks the user's follow list with three tabs, for people, shops and programs, each filled
 * through the same backend calls other screens make. A seed user is logged in before each test,
 * and follows are posted with that user's token before the activity is opened through ScreenRunner
 * with a starting tab. shownList waits until the tab's fragment exists and its list has at least
 * one row. click returns the intent that tapping a row starts, so each tab's target screen and
 * extras can be checked.
 */
package com.telvario.magic.activity;

import static com.telvario.magic.activity.MyInfosActivityTest.APP;
import static com.telvario.magic.activity.MyInfosActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** My follows: the people, shops and programs the user followed elsewhere, each opening its own screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MyFollowActivityTest extends BackendTest {

    /**
     * Session token of the seed user, sent as the token header on each setup post.
     */
    String token;

    @Before
    public void logInTheFirstSeedUser() {
        token = logIn("13800000001").getToken();
    }

    /** The list inside the shown tab, once it shows something. */
    static RecyclerView shownList(MyFollowActivity activity, int tab) throws InterruptedException {
        // Waits for both the fragment at index `tab` and a non-empty list inside it; checking the
        // count first keeps get(tab) from running out of range.
        until(() -> activity.getSupportFragmentManager().getFragments().size() > tab
                && ((RecyclerView) activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list)).getChildCount() > 0);
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list);
    }

    static Intent click(View item) {
        item.performClick();
        // Returns null when the click started nothing.
        return shadowOf(APP).getNextStartedActivity();
    }

    @Test
    public void followsListPeopleShopsAndProgramsAndOpenThem() throws Exception {
        // typeFlag 0 follows a user and typeFlag 1 a program through the same endpoint; shops have
        // their own follow call on the next line.
        MyInfosActivityTest.post(server, token, "urm/followOption", "{\"associatedId\":\"U1002\",\"enable\":\"1\",\"typeFlag\":\"0\"}");
        MyInfosActivityTest.post(server, token, "mer/followChant", "{\"chantId\":\"S4002\"}");
        MyInfosActivityTest.post(server, token, "urm/followOption", "{\"associatedId\":\"P8001\",\"enable\":\"1\",\"typeFlag\":\"1\"}");
        MyFollowActivity activity = (MyFollowActivity) new ScreenRunner(new Intent(APP, MyFollowActivity.class).putExtra("curPos", 0)).current;
        RecyclerView tabs = activity.findViewById(R.id.list);

        RecyclerView people = shownList(activity, 0);
        // Besides the name, the row shows a fan count of 1, and that single fan is this user's own
        // follow.
        assertEquals(List.of("Doudou", "1"), ScreenRunner.texts(people)); // following counts as a fan
        Intent profile = click(people.getChildAt(0));
        assertEquals(ShortVideoUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("U1002", profile.getStringExtra("userId"));

        // Selecting the next entry in the tab strip creates the next fragment, read by index 1
        // below.
        tabs.getChildAt(1).performClick();
        RecyclerView shops = shownList(activity, 1);
        assertEquals(List.of("Little Reader"), ScreenRunner.texts(shops));
        assertEquals(MallShopActivity.class.getName(), click(shops.getChildAt(0)).getComponent().getClassName());

        tabs.getChildAt(2).performClick();
        RecyclerView programs = shownList(activity, 2);
        assertEquals(List.of("Little Stars"), ScreenRunner.texts(programs));
        Intent program = click(programs.getChildAt(0));
        assertEquals(DareWorkProgramActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("P8001", program.getStringExtra("programId"));
    }

    @Test
    public void withoutFollowsTheEmptyTextShows() throws Exception {
        MyInfosActivityTest.post(server, token, "mer/followChant", "{\"chantId\":\"S4002\"}");
        // The same call toggles, so two posts leave no shop followed.
        MyInfosActivityTest.post(server, token, "mer/followChant", "{\"chantId\":\"S4002\"}"); // a second press unfollows
        // Opens directly on the shop tab, which is then the first fragment in the manager, so
        // index 0 is read below.
        MyFollowActivity activity = (MyFollowActivity) new ScreenRunner(new Intent(APP, MyFollowActivity.class).putExtra("curPos", 1)).current;
        assertEquals(List.of("暂时还没有关注哦"), ScreenRunner.texts(shownList(activity, 0)));
    }
}
