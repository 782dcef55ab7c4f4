package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.gson.Gson;
import com.telvario.magic.App;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.presenter.RecordingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.AppConfig;
import stubs.server.BackendServer;

/** Watching videos (jobs C1 to C6): PlayActivity with the backend stand-in and the stand-in player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class PlayActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        AppConfig.baseUrl = server.baseUrl();
        App.isFirstLaunch = false;
        App.stsBean = null;
        App.lastTimestamp = 0;
        AliyunVodPlayerView.isPlayAdvVideo = false;
    }

    @After
    public void stopServer() {
        ARouter.getInstance().destroy();
        server.stop();
    }

    private void login(String phone) {
        App.getInstance().setLoginBean(new Gson().fromJson(server.login(phone).toJSONString(), LoginBean.class));
    }

    /** Opens the player as PlayActivity.start2 does, and waits until it plays. */
    private static PlayActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", videoId);
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        RecordingView.awaitMain(() -> activity.playerView.isPlaying());
        return activity;
    }

    /** The list item (a RecyclerView's child) showing the text. */
    static View itemWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = itemWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void c1_aHomeSectionItemOpensThePlayerWithTheProgramsEpisodesAndSeasons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingView.awaitMain(() -> main.pageFragments.size() > 0 && main.pageFragments.get(0) instanceof HomeCommonTabFragment
                && ((HomeCommonTabFragment) main.pageFragments.get(0)).llContent.getChildCount() > 1);
        ViewGroup hot = (ViewGroup) ((HomeCommonTabFragment) main.pageFragments.get(0)).llContent.getChildAt(1);
        itemWithText(hot, "Snow Town").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());

        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
        RecordingView.awaitMain(() -> activity.playerView.isPlaying() && activity.mRvPlaylist.getChildCount() == 2
                && activity.mRvSeason.getChildCount() == 2);
        assertEquals("Snow Town 1", activity.mTitle.getText().toString());
        assertEquals("A little town waits for winter.", activity.mTelecastDesc.getText().toString());
        assertEquals("vid2002", activity.vidSts.getVid());
        List<String> texts = ScreenRunner.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Snow Town 2", "第一季", "第二季")));
    }
}
