/*
 * Opens a creator's profile, ShortVideoUserInfoActivity, through the "/short_video/user_info"
 * route with a "userId" extra, as the players' author button does, and checks its info, works and
 * liked works against BackendTest's server. It also checks that following is stored on the server,
 * so a newly opened profile shows it and the fan count, and that it toggles back. The follow
 * button must be hidden for a logged-out viewer and on one's own profile.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A creator's profile: info, works and liked works, and following them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class ShortVideoUserInfoActivityTest extends BackendTest {

    /** Opens a profile by the route the players' author button uses, and waits for it. */
    private static ShortVideoUserInfoActivity open(String userId) throws Exception {
        ARouter.getInstance().build("/short_video/user_info").withString("userId", userId).navigation();
        // Idling runs the route so that the activity's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShortVideoUserInfoActivity profile = (ShortVideoUserInfoActivity) new ScreenRunner(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).current;
        // 200 ms of clock lets the profile's first requests go out before waiting for the works
        // adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecordingView.awaitMain(() -> profile.workAdapter != null);
        return profile;
    }

    @Test
    public void showsTheCreatorsWorksAndLikesAndTheFollowIsStoredAndToggles() throws Exception {
        // The creator likes a work from another device.
        String creatorToken = server.login("13800000001").getString("token");
        // The like is sent directly over HTTP with the creator's token, so the app's own login is
        // left alone and can then belong to the second user.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "act/actWorks/addLikes").header("token", creatorToken)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"W6002\",\"type\":\"1\"}")).build()).execute().close();
        logIn("13800000002");

        ShortVideoUserInfoActivity profile = open("wx7001");
        assertEquals("13800000001", profile.tvName.getText().toString());
        assertEquals("Loves cartoons", profile.tvSignature.getText().toString());
        // Twelve fans before the follow; the profile opened after it shows 13.
        assertEquals("12", profile.tvFansNumber.getText().toString());
        assertEquals(View.VISIBLE, profile.tvFollowStatus.getVisibility());
        assertEquals("关注", profile.tvFollowStatus.getText().toString());
        // The works are listed newest first, all three of the creator's.
        assertEquals("W6001", profile.workAdapter.getDatas().get(0).getId()); // the newest of the creator's three
        assertEquals(3, profile.workAdapter.getDatas().size());

        profile.tvFollowStatus.performClick();
        RecordingView.awaitMain(() -> "已关注".equals(profile.tvFollowStatus.getText().toString()));
        ShortVideoUserInfoActivity again = open("wx7001");
        assertEquals("已关注", again.tvFollowStatus.getText().toString());
        assertEquals("13", again.tvFansNumber.getText().toString());
        // Clicking again unfollows, and the button text goes back.
        again.tvFollowStatus.performClick(); // and back
        RecordingView.awaitMain(() -> "关注".equals(again.tvFollowStatus.getText().toString()));

        // The likes tab replaces the list with the one work the creator liked, W6002.
        again.tvBtnLike.performClick();
        RecordingView.awaitMain(() -> again.workAdapter.getDatas().size() == 1);
        assertEquals("W6002", again.workAdapter.getDatas().get(0).getId());
        shadowOf(Looper.getMainLooper()).idle();
        // A work in the list opens ShortVideoPlayActivity.
        again.rvWorks.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void theFollowButtonIsHiddenOnTheUsersOwnProfileAndWhenLoggedOut() throws Exception {
        // Logged out, there is no one to follow from, so the button is gone.
        assertEquals(View.GONE, open("wx7001").tvFollowStatus.getVisibility());
        logIn("13800000001");
        ShortVideoUserInfoActivity own = open("wx7001");
        assertEquals(View.GONE, own.tvFollowStatus.getVisibility());
        assertEquals("13800000001", own.tvName.getText().toString());
    }
}
