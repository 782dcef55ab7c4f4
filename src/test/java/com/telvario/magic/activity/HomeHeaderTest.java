/*
 * Tests MainActivity's header, what happens once a session has ended, and leaving the app with
 * back. useTheRemote turns touch mode off before each test, so focus behaves as it would with a
 * remote. openHome builds MainActivity straight away and waits until indexList has more than one
 * entry. That skips the splash, so such a home screen has no recommended list. The exit-dialog
 * test instead launches through ScreenRunner so that the splash runs first.
 */
package com.telvario.magic.activity;

import static com.telvario.magic.activity.LoginActivityTest.click;
import static com.telvario.magic.activity.LoginActivityTest.runUntil;
import static com.telvario.magic.activity.LoginActivityTest.waitOutClickGuard;
import static com.telvario.magic.fragment.MineFragmentTest.PHONE;
import static com.telvario.magic.fragment.MineFragmentTest.assertLoggedOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.fragment.LogoutFragment;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.tv.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The home screen's header, session expiry and exit (the phone-app QR is HomeSectionsTest's skipType 8 item). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class HomeHeaderTest extends BackendTest {

    /**
     * The session-expired text: the toast check compares against it, and the fragment test passes
     * it to showError.
     */
    private static final String EXPIRED = "对不起,会话失效,请重新登录";

    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: the remote moves focus
    }

    private MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingView.awaitMain(() -> home.indexList.size() > 1);
        return home;
    }

    @Test
    public void headerShowsClockNetworkUserAndVipLabel() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected ethernet network, for which the header's network icon is expected to come
        // from R.mipmap.home_yx.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        server.user(PHONE).put("isVip", 1); // seed users are not VIP: this test makes one so
        logIn(PHONE);
        MainActivity home = openHome();
        // The header clock is expected to use the 24-hour HH:mm format.
        assertEquals("HH:mm", home.tcTime.getFormat24Hour().toString());
        assertEquals(R.mipmap.home_yx, shadowOf(home.ivNet.getDrawable()).getCreatedFromResId());
        assertEquals("Lele", home.tvName.getText().toString());
        // The VIP label is filled in after the user's data arrives, so the test waits for it.
        RecordingView.awaitMain(() -> "续订会员".equals(home.itvOpenVip.getTextView().getText().toString()));
        // App.isFirstLaunch is still true after home is opened this way.
        assertTrue(App.isFirstLaunch);
    }

    @Test
    public void anEndedSessionClearsTheLoginAndTheHeaderSaysLogIn() {
        // Ends the session on the server for the token that logIn returned, so home's requests are
        // made with a session that no longer exists.
        server.endSession(logIn(PHONE).getToken());
        MainActivity home = openHome();
        // Once the expired answer has been handled, the header falls back to the log-in label.
        RecordingView.awaitMain(() -> "登录".equals(home.tvName.getText().toString()));
        assertEquals(EXPIRED, ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
        assertTrue(!home.isFinishing()); // the task's root screen stays
    }

    @Test
    public void theExpiredMessageInAFragmentClearsTheLoginAndClosesItsScreen() throws Exception {
        logIn(PHONE);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class)).setup().get();
        // This screen is marked as not the task's root; unlike the root home screen in the
        // previous test, it is expected to finish.
        shadowOf(account).setIsTaskRoot(false);
        ((LogoutFragment) account.fragments.get(0)).showError(EXPIRED);
        // The error text alone clears the stored login, with no server call in this test.
        assertLoggedOut();
        assertTrue(account.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWithTheFirstRecommendedVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starting from the launcher and running 15000 ms lets the splash run before home, so home
        // has the recommended list.
        MainActivity home = (MainActivity) new ScreenRunner(app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).run(15000, 100);
        home.onBackPressed();
        // With that list, back shows the exit dialog with its tip image.
        assertTrue(home.exitDialog.isShowing());
        assertNotNull(home.exitDialog.findView(R.id.iv_exit_tip));
        // The detail button starts PlayActivity for the recommended video.
        click(home.exitDialog.findView(R.id.tv_btn_detail));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("V2002", play.getStringExtra("videoId")); // the most played video
    }

    @Test
    public void backWithoutTheRecommendedListAsksToPressAgain() {
        MainActivity home = openHome(); // not through the splash: no recommended list
        home.onBackPressed(); // once only: a second press ends the process
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Without the list, no exit dialog is ever created, so exitDialog stays null.
        assertNull(home.exitDialog);
    }
}
