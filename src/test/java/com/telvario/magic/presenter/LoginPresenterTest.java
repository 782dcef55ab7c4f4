/*
 * Drives LoginPresenter against the test backend with a RecordingView attached; each result is the
 * next recorded callback of a given name. The SMS tests ask for a code, read back the code the
 * backend logged and log in. The QR test polls a code's state before and after the backend
 * confirms a scan. Failures are checked through the latest toast, showError and showEmpty. App's
 * login bean and the token kept by PrefsUtil are the shared state the tests read.
 */
package com.telvario.magic.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtil;

/** Logging in (SMS code, QR scan) and out through LoginPresenter, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends BackendTest {

    private static final String PHONE = "13800000001";

    /**
     * JUnit makes a new test object for each test, so the recorded calls start empty each time.
     */
    private final RecordingView view = new RecordingView();
    private final LoginPresenter presenter = new LoginPresenter();

    @Before
    public void attachTheView() {
        presenter.attachView(view);
    }

    /**
     * The code must be asked for first so the backend has one logged for the phone; the success
     * message is refresh's first argument.
     */
    private LoginBean logInBySms() {
        presenter.getCode(PHONE);
        assertEquals("验证码发送成功", view.await("refresh")[0]);
        presenter.login("password", PHONE, server.loggedSmsCode(PHONE), "");
        return (LoginBean) view.await("loadMore")[0];
    }

    @Test
    public void smsCodeLoginStoresTheLoginAndFetchesTheUser() {
        LoginBean bean = logInBySms();
        assertEquals("wx7001", bean.getUserId());
        assertEquals("Lele", App.getInstance().getLoginBean().getBabyName());
        // The token is stored a little later, so it is awaited rather than read at once.
        RecordingView.awaitMain(() -> bean.getToken().equals(PrefsUtil.getToken()));

        // Called only after the token is stored, since the request depends on it.
        presenter.getUserInfo(); // sent with the stored token
        UserInfoBean user = (UserInfoBean) view.await("loadMore")[0];
        assertEquals(12, user.getFansNumber());
        assertFalse(App.isFirstLaunch); // the VIP flag: seed users are not VIP
    }

    @Test
    public void wrongSmsCodeComesBackThroughOnFailWithTheServersMessage() {
        presenter.getCode(PHONE);
        view.await("refresh");
        // Picks a code sure to differ from the logged one: 000000, or 111111 if 000000 was logged.
        String wrong = server.loggedSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        presenter.login("password", PHONE, wrong, "");
        // A wrong code records no result callback, so the test waits for the loading dialog to
        // close and then reads the toast.
        view.await("hideLoadingDialog");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(null, App.getInstance().getLoginBean());
    }

    @Test
    public void stoppedServerComesBackThroughOnError() {
        // With the server stopped the request fails, and the presenter reports it through
        // showError.
        server.stop();
        presenter.getCode(PHONE);
        assertEquals("验证码有误，请确认后重试", view.await("showError")[0]);
    }

    @Test
    public void qrLoginStaysUnscannedUntilTheScanIsConfirmed() {
        presenter.createScanCode();
        String code = (String) view.await("showSuccess")[0];
        presenter.getLoginState(code);
        // Before any scan, the state query answers through showEmpty.
        assertEquals("等待手机扫码确认", view.await("showEmpty")[0]);

        // Confirms the scan as the second seed user, whose id is U1002.
        server.confirmScan(code, "13800000002");
        presenter.getLoginState(code);
        assertEquals("U1002", ((LoginBean) view.await("loadMore")[0]).getUserId());
        assertEquals("U1002", App.getInstance().getLoginBean().getUserId());

        presenter.getLoginState(code); // a used code is gone: the screen asks for a new one
        // The presenter calls refresh with the string refresh as its argument.
        assertEquals("refresh", view.await("refresh")[0]);
    }

    @Test
    public void logoutEndsTheSession() {
        LoginBean bean = logInBySms();
        RecordingView.awaitMain(() -> bean.getToken().equals(PrefsUtil.getToken()));
        presenter.logout();
        // Only other's second argument is checked; the first is ignored.
        assertEquals("ok", view.await("other")[1]);

        presenter.getUserInfo();
        // After logout the old token no longer works, so the user request ends in showEmpty.
        assertEquals("对不起,会话失效,请重新登录", view.await("showEmpty")[0]);
        presenter.logout(); // an expired token counts as logged out
        assertEquals("ok", view.await("other")[1]);
    }
}
