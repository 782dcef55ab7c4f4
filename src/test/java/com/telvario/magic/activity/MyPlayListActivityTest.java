/*
 * Covers the play list screen and the screen for adding to it: listing, playing, removing, and
 * adding recommended videos, all against the backend with a logged-in seed user. Items are added
 * through the same call other screens make, then the activity is opened through ScreenRunner and
 * its lists are waited on. menuClickAndConfirm shows the mark on a focused item with the menu key,
 * clicks it, checks the confirmation dialog's question and presses OK. The server's reply then
 * shows up as a toast and a changed list.
 */
package com.telvario.magic.activity;

import static com.telvario.magic.activity.MyInfosActivityTest.APP;
import static com.telvario.magic.activity.MyInfosActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The play list, parental control: listing, playing, removing, and adding from the recommended videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MyPlayListActivityTest extends BackendTest {

    /**
     * Session token of the seed user, used for the posts that fill the play list.
     */
    String token;

    @Before
    public void logInTheFirstSeedUser() {
        token = logIn("13800000001").getToken();
    }

    static RecyclerView list(Activity activity, int id, int atLeast) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Waits for at least this many rows to be laid out, not for an exact count.
        until(() -> list.getChildCount() >= atLeast);
        return list;
    }

    /** The menu key on the focused item shows its add or remove mark; a click then asks, and OK confirms. */
    static void menuClickAndConfirm(View item, String question) throws InterruptedException {
        assertTrue(item.requestFocus());
        // The menu key must come first; the click only acts on the mark it shows.
        item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        item.performClick();
        // The confirmation dialog is the latest one shown, and its question text identifies which
        // action is asked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((android.widget.TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void playListPlaysAndRemovesItsVideos() throws Exception {
        MyInfosActivityTest.post(server, token, "urm/addPlayList", "{\"playTime\":\"0\",\"videoId\":\"V2001\"}");
        MyInfosActivityTest.post(server, token, "urm/addPlayList", "{\"playTime\":\"0\",\"videoId\":\"V2004\"}");
        Activity activity = new ScreenRunner(new Intent(APP, MyPlayListActivity.class)).current;
        RecyclerView list = list(activity, R.id.list, 2);
        // V2004 was added last yet comes first, so the most recent addition leads the list.
        assertEquals(List.of("Little Train 2", "Panda Kitchen 4"), ScreenRunner.texts(list));
        // Once loaded, the app keeps the play list's video ids in paramMap, which must hold
        // exactly the two added.
        until(() -> App.getInstance().paramMap != null && App.getInstance().paramMap.keySet().equals(java.util.Set.of("V2001", "V2004")));

        list.getChildAt(0).performClick();
        assertEquals("V2004", shadowOf(APP).getNextStartedActivity().getStringExtra("videoId"));

        // Removes the first row, which is V2004, leaving only the earlier video.
        menuClickAndConfirm(list.getChildAt(0), "确认从我的播单中移除该视频吗？");
        until(() -> ScreenRunner.texts(list).equals(List.of("Panda Kitchen 4")));
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addScreenAddsARecommendedVideo() throws Exception {
        Activity playList = new ScreenRunner(new Intent(APP, MyPlayListActivity.class)).current;
        until(() -> ScreenRunner.texts(playList.findViewById(R.id.list)).contains("暂无播放清单"));
        playList.findViewById(R.id.ll_add).performClick();
        Activity add = new ScreenRunner(shadowOf(APP).getNextStartedActivity()).current;
        assertTrue(add instanceof AddPlayListActivity);
        // The recommended tiles are in rv_content2; the test needs at least two laid out before
        // reading the first.
        RecyclerView tiles = list(add, R.id.rv_content2, 2);
        assertEquals("Panda Kitchen 4", ScreenRunner.texts(tiles.getChildAt(0)).get(0));

        menuClickAndConfirm(tiles.getChildAt(0), "确认添加该视频到我的播单？");
        until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        menuClickAndConfirm(tiles.getChildAt(0), "确认添加该视频到我的播单？");
        // A second add of the same video is rejected with its own toast, so it is stored once.
        until(() -> "该视频已在播放清单中".equals(ShadowToast.getTextOfLatestToast())); // added once only

        Activity again = new ScreenRunner(new Intent(APP, MyPlayListActivity.class)).current;
        // A freshly opened play list shows the single added video, confirming the add reached the
        // server.
        assertEquals(List.of("Panda Kitchen 4"), ScreenRunner.texts(list(again, R.id.list, 1)));
    }
}
