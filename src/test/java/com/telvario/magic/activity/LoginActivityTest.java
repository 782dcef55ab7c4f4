/*
 * Drives the login screen opened from the home header against the backend's `server`. The tests
 * cover QR login finished by a simulated phone scan, replacement of an expired QR code, phone and
 * SMS-code login on the keypad and remote keys, the code countdown, and the service-links screen.
 * Each test starts from a MainActivity with its tab list loaded, then clicks the header's log-in
 * block and builds the started LoginActivity from the captured intent. runUntil waits for
 * asynchronous results by advancing the paused main looper in steps while sleeping briefly so
 * replies from other threads can land. click and waitOutClickGuard pace clicks so the app's click
 * debouncing doesn't drop them.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.WebPageFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.presenter.RecordingView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Logging in from the home header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class LoginActivityTest extends BackendTest {

    /**
     * Built fresh before each test; the assertions on the header name read it after the login
     * screen finishes.
     */
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        // Must be set before the activity is built, so focus-driven behaviour such as tab
        // switching by requestFocus works as on the device.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: the remote moves focus
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // More than one entry means the tab list has arrived from the backend, so the header and
        // its log-in block are in their loaded state.
        RecordingView.awaitMain(() -> home.indexList.size() > 1);
    }

    /** Moves the clock 100 ms at a time (real answers come in meanwhile) until the condition holds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds, which is 50 seconds of looper time; the condition is checked
        // before each round, so one that already holds costs nothing.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets network threads post their results, which the next idleFor then
            // runs on the main looper.
            Thread.sleep(10);
        }
    }

    /** The home header's log-in block opens the login screen. */
    private LoginActivity openLogin() throws Exception {
        home.llLogin.performClick();
        // Takes the intent the click queued; the activity is not started by Robolectric itself, so
        // it is built by hand from that intent on the next line.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    @Test
    public void qrLoginWaitsForThePhoneThenShowsTheUserInTheHeader() throws Exception {
        LoginActivity login = openLogin();
        runUntil(() -> login.qrContent != null);
        assertNotNull(login.ivCode.getDrawable());
        // Five seconds of looper time run the screen's polling with no scan recorded, and the
        // screen must stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // it polls, nobody scanned
        assertFalse(login.isFinishing());

        // The server marks this QR content as scanned by the first seed user's phone number, so
        // the next poll completes the login.
        server.confirmScan(login.qrContent, "13800000001");
        runUntil(login::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // The name in the header comes from the logged-in user, showing that the home screen
        // refreshed after the login screen closed.
        assertEquals("Lele", home.tvName.getText().toString());
        assertEquals("wx7001", App.getInstance().getLoginBean().getUserId());
    }

    @Test
    public void anExpiredQrCodeIsReplacedByANewOne() throws Exception {
        // A lifetime of 0 makes each issued code expire at once, so the screen's next check
        // replaces it.
        server.scanCodeLifetimeMs = 0;
        LoginActivity login = openLogin();
        runUntil(() -> login.qrContent != null);
        String first = login.qrContent;
        // `first` is captured as a local so the lambda compares against the old code, not the
        // field that changes.
        runUntil(() -> !first.equals(login.qrContent));
        assertNotNull(login.ivCode.getDrawable());
        // Expiry alone must not leave a login behind.
        assertNull(App.getInstance().getLoginBean());
    }

    /** Clicks as a person does, one at a time (ButterKnife drops a click until the next frame). */
    public static void click(View view) {
        view.performClick();
        // Running the looper after each click lets posted work finish before the next click
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** FastClickUtil drops a click soon after the last one (which may be another test's): wait it out. */
    static void waitOutClickGuard() {
        // Idles in 100 ms steps until the guard no longer reports a fast click, then one more
        // second so the next real click is well clear of it.
        while (FastClickUtil.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void press(LoginActivity login, String digits) {
        for (char digit : digits.toCharArray()) {
            // Resolves the key's id by name, so '3' looks up tv_num3; the loop clicks one key per
            // character in order.
            click(login.findViewById(login.getResources().getIdentifier("tv_num" + digit, "id", login.getPackageName())));
        }
    }

    @Test
    public void phoneLoginOnTheKeypad() throws Exception {
        LoginActivity login = openLogin();
        // Focusing the phone tab is what switches the panel, which the visibility check confirms.
        assertTrue(login.rl_login_by_phone.requestFocus()); // the remote moves to the phone tab
        assertEquals(View.VISIBLE, login.ll_phone.getVisibility());

        click(login.tvGetCode); // empty
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        press(login, "1380000");
        click(login.tvGetCode); // too short
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.loggedSmsCode("1380000"));

        // The four added digits complete the eleven-digit number 13800000001.
        press(login, "0001");
        assertEquals("13800000001", login.tvInput.getText().toString());
        click(login.tvGetCode);
        runUntil(() -> login.codeMode);
        assertEquals("验证码获取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.llLogin.getVisibility());
        // The code the server sent by SMS, read back so the test can enter it.
        String code = server.loggedSmsCode("13800000001");

        // Picks a six-digit code that surely differs from the real one, so the wrong-code path is
        // taken whatever the server issued.
        press(login, code.equals("000000") ? "111111" : "000000");
        click(login.tvLogin);
        runUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        click(login.findViewById(R.id.tv_clear));
        // Digit '7' gives KEYCODE_0 + 7, which is KEYCODE_7, because Android's number keycodes are
        // consecutive from KEYCODE_0.
        for (char digit : code.toCharArray()) { // the remote's number keys
            login.onKeyDown(KeyEvent.KEYCODE_0 + digit - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
        }
        click(login.tvLogin);
        runUntil(login::isFinishing);
        assertEquals("Lele", home.tvName.getText().toString());
    }

    @Test
    public void askingForACodeAgainRestartsTheOneCountdown() throws Exception {
        LoginActivity login = openLogin();
        assertTrue(login.rl_login_by_phone.requestFocus());
        press(login, "13800000001");
        click(login.tvGetCode);
        runUntil(() -> login.codeMode);
        // Back returns to number entry, so the field must be typed again.
        click(login.ivBack); // back to the phone number, then the code again
        press(login, "13800000001");
        // Without this wait the second tvGetCode click could land inside the click guard of the
        // first and be dropped.
        waitOutClickGuard();
        click(login.tvGetCode);
        runUntil(() -> login.codeMode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds after the second request the label must read 50s, so the shown countdown is
        // the one the second request restarted.
        assertEquals("50s", login.tvTime.getText().toString());
    }

    @Test
    public void theServiceLinksOpenTheirPages() throws Exception {
        LoginActivity login = openLogin();
        // A click from openLogin or from an earlier test may still hold the guard, which would
        // drop the link click.
        waitOutClickGuard();
        login.tv_service_lxby.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab is selected on open, so the title and the first fragment's loaded URL
        // follow from it.
        assertEquals(List.of("用户协议", "隐私政策", "用户须知", "联系我们"), ScreenRunner.texts(service.list));
        assertEquals("用户协议", service.tvTitle.getText().toString());
        WebPageFragment page = (WebPageFragment) service.fragments.get(0);
        assertEquals("https://h5.service.example/app/TvAgreement/", shadowOf(page.webView).getLastLoadedUrl());

        // Clicking the fourth entry switches title and page to the fourth fragment.
        service.list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联系我们", service.tvTitle.getText().toString());
        page = (WebPageFragment) service.fragments.get(3);
        assertEquals("https://h5.service.example/app/Contact/", shadowOf(page.webView).getLastLoadedUrl());
    }
}
