package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.fragment.MineFragment;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home screen: the stand-in's tab strip, the first tab's sections, and the tabs changed by remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MainActivityTest extends BackendTest {

    @Test
    public void showsTheTabStripAndTheFirstTabsSectionsAndTheRemoteChangesTheTab() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV is worked with the remote
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingView.awaitMain(() -> activity.indexList.size() > 1);
        List<String> tabs = ScreenRunner.texts(activity.list);
        // The H5 tab (typeId 53) is dropped, and the local "mine" tab comes last.
        assertEquals(List.of("推荐", "动画", "短视频", "商城", "我的"), tabs);

        RecordingView.awaitMain(() -> activity.pageFragments.get(0) instanceof HomeCommonTabFragment
                && ((HomeCommonTabFragment) activity.pageFragments.get(0)).llContent.getChildCount() > 0);
        ViewGroup sections = ((HomeCommonTabFragment) activity.pageFragments.get(0)).llContent;
        // The banner, then the common section under its title without the "标题-" prefix.
        assertEquals(2, sections.getChildCount());
        List<String> texts = ScreenRunner.texts(sections);
        assertTrue(texts.toString(), texts.contains("热播推荐"));
        assertTrue(texts.toString(), texts.contains("Star Songs"));

        // the focus starts on 推荐: RIGHT four times shows 我的, and DOWN enters its tiles
        ScreenRunner.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        RecordingView.awaitMain(() -> activity.viewPager.getCurrentItem() == 4 && activity.pageFragments.get(4) != null);
        assertEquals(4, activity.currentIndex);
        ScreenRunner.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        MineFragment mine = (MineFragment) activity.pageFragments.get(4);
        assertTrue(String.valueOf(activity.getCurrentFocus()), mine.getView().findFocus() != null);
    }
}
