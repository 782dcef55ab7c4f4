/*
 * Opens HomeCommonTabActivity through the "/app/homeSub" route with blockindex TV_HOME_SONGS, and
 * waits until its fragment's llContent holds sections. It then checks the section texts, a banner
 * click and the back handling. pressBack sends a KEYCODE_BACK down and up pair through the
 * activity's dispatchKeyEvent, the way a single press of the remote would arrive.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.home.sections.CommonSectionsView;

/** A sub-tab page, opened by its route; a show's banner on it plays its work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class HomeCommonTabActivityTest extends BackendTest {

    static void pressBack(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theRouteShowsTheBlocksSectionsAndBackTwiceClosesIt() {
        ARouter.getInstance().build("/app/homeSub").withString("blockindex", "TV_HOME_SONGS").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs the lifecycle through to resume, so the fragment is in place before its
        // sections are read.
        HomeCommonTabActivity page = Robolectric.buildActivity(HomeCommonTabActivity.class, intent).setup().get();
        ViewGroup sections = ((HomeCommonTabFragment) page.fragment).llContent;
        // The sections arrive in answer to requests, so the test waits until llContent has at
        // least one child.
        RecordingView.awaitMain(() -> sections.getChildCount() > 0);

        // The show's banner sits left of the common section's grid.
        assertEquals(1, sections.getChildCount());
        List<String> texts = ScreenRunner.texts(sections);
        assertTrue(texts.toString(), texts.containsAll(List.of("Lele sings", "Star Songs", "Snow Town")));

        // A show's banner plays its first work.
        ((CommonSectionsView) sections.getChildAt(0)).leftList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The banner click starts PlayActivity, with the show's first work V2003 as videoId.
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("V2003", played.getStringExtra("videoId"));

        // The first back press leaves the page open, and only the second one finishes it.
        pressBack(page);
        assertFalse(page.isFinishing());
        pressBack(page);
        assertTrue(page.isFinishing());
    }
}
