package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.tv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import stubs.server.BackendServer;

/** The home screen (jobs B1, B2): the stand-in's tab strip and the first tab's sections. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MainActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        AppConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        ARouter.getInstance().destroy();
        server.stop();
    }

    @Test
    public void showsTheTabStripAndTheFirstTabsSections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.indexList.size() > 1);
        List<String> tabs = new ArrayList<>();
        texts(activity.list, tabs);
        // The H5 tab (typeId 53) is dropped, and the local "mine" tab comes last.
        assertEquals(List.of("推荐", "动画", "短视频", "商城", "我的"), tabs);

        await(() -> activity.pageFragments.get(0) instanceof HomeCommonTabFragment
                && ((HomeCommonTabFragment) activity.pageFragments.get(0)).llContent.getChildCount() > 0);
        ViewGroup sections = ((HomeCommonTabFragment) activity.pageFragments.get(0)).llContent;
        // The banner, then the common section under its title without the "标题-" prefix.
        assertEquals(2, sections.getChildCount());
        List<String> texts = new ArrayList<>();
        texts(sections, texts);
        assertTrue(texts.toString(), texts.contains("热播推荐"));
        assertTrue(texts.toString(), texts.contains("Star Songs"));
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the condition holds; the stand-in answers on io threads. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 2000);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
