/*
 * Tests for the Mine tab of MainActivity and for the MyAccountActivity it leads to, with and
 * without a login. openMine builds MainActivity, waits for its tab list, selects the last tab and
 * waits until that fragment has its presenter. clickTile lays out the tile list so view holders
 * exist before a click. nextStarted idles the looper and takes the next started intent. Each test
 * prepares server data and calls logIn before openMine, because the tab reads the user as it
 * loads.
 */
package com.telvario.magic.fragment;

import static com.telvario.magic.activity.LoginActivityTest.click;
import static com.telvario.magic.activity.LoginActivityTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.activity.LoginActivity;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.MyAccountActivity;
import com.telvario.magic.activity.MyFollowActivity;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.activity.ServiceActivity;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.view.ChangeBackgroundView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtil;

/** The Mine tab and the account page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MineFragmentTest extends BackendTest {

    /**
     * Shared test login, used both for logIn and for looking up the user record through
     * server.user.
     */
    public static final String PHONE = "13800000001";

    /**
     * Set by openMine so tests can check the home screen's header views, such as tvName and
     * itvOpenVip, next to the tab's own.
     */
    private MainActivity home;

    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: the remote moves focus
    }

    /** The login is gone from storage, so App holds none. */
    public static void assertLoggedOut() {
        // Logout clears storage asynchronously, so the test polls for an empty login_bean before
        // checking that App's in-memory bean is null too.
        RecordingView.awaitMain(() -> PrefsUtil.getStringOrEmpty("login_bean").isEmpty());
        assertNull(App.getInstance().getLoginBean());
    }

    /** Opens the home screen and its last tab, "我的". */
    private MineFragment openMine() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs come from the backend, so the test waits until more than one exists. The last index
        // is size minus one, for example 4 when five tabs load.
        RecordingView.awaitMain(() -> home.indexList.size() > 1);
        int last = home.indexList.size() - 1;
        home.selectIndex(last);
        // Selecting the tab creates its fragment later. The wait holds until that fragment exists
        // and has its presenter, so its views are bound.
        runUntil(() -> home.pageFragments.get(last) instanceof MineFragment
                && ((MineFragment) home.pageFragments.get(last)).myInfoPresenter != null);
        return (MineFragment) home.pageFragments.get(last);
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clickTile(MineFragment mine, int position) {
        // Measuring and then laying out in fixed 1800 by 600 bounds makes the RecyclerView create
        // its holders. Without that, findViewHolderForAdapterPosition returns null for the
        // requested position.
        mine.rvCommon.measure(0, 0);
        mine.rvCommon.layout(0, 0, 1800, 600);
        click(mine.rvCommon.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void mineTabShowsTheUserAndItsTilesOpenTheirScreens() throws Exception {
        logIn(PHONE);
        MineFragment mine = openMine();
        // No VIP flag was set on the server, so both the tab and the home header show the
        // non-member texts.
        assertEquals(PHONE, mine.tvName.getText().toString());
        assertEquals("您还不是会员", mine.tvVipTime.getText().toString());
        assertEquals("开通VIP会员", mine.tvOpenVip.getText().toString());
        assertEquals("开通VIP", home.itvOpenVip.getTextView().getText().toString());

        // Tile positions are fixed: 0 opens follows, 3 opens the service screen, 4 opens the info
        // screen and 2 shows a QR dialog.
        clickTile(mine, 0);
        assertEquals(MyFollowActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickTile(mine, 3);
        Intent service = nextStarted();
        assertEquals(ServiceActivity.class.getName(), service.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so reading 1 proves curPos was put in the intent.
        assertEquals(1, service.getIntExtra("curPos", 0));
        clickTile(mine, 4);
        assertEquals(MyInfosActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickTile(mine, 2); // the phone app's download QR
        assertTrue(mine.qrCodeDialog.dialog.isShowing());
        assertEquals("扫描二维码，下载并安装", mine.qrCodeDialog.tipView.getText().toString());
    }

    @Test
    public void loggedOutTheTilesLeadToTheLoginScreen() throws Exception {
        MineFragment mine = openMine();
        assertEquals("帐号登录", mine.tvName.getText().toString());
        clickTile(mine, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickTile(mine, 4); // through LoginChecker and the /app/login route
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tile 1 only shows a toast when logged out and starts nothing, so nextStarted returns
        // null.
        clickTile(mine, 1);
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // The VIP row differs from tile 1: it both shows a toast and opens the login screen.
        click(mine.rlVip);
        assertEquals("您还未登录，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void vipUserSeesTheExpiryFromTheServer() throws Exception {
        // The user record is edited before logIn, so the VIP flag and expiry are already there
        // when the tab loads the user.
        server.user(PHONE).fluentPut("isVip", 1).fluentPut("expireTime", "2027-03-01");
        logIn(PHONE);
        MineFragment mine = openMine();
        // The VIP details arrive after the tab first shows, so the test polls for the year before
        // comparing the full text.
        runUntil(() -> mine.tvVipTime.getText().toString().contains("2027"));
        assertEquals("有效期: 2027-03-01", mine.tvVipTime.getText().toString());
        assertEquals("续费VIP会员", mine.tvOpenVip.getText().toString());
        // The expiry is also written to PrefsUtil, not only shown on screen.
        assertEquals("2027-03-01", PrefsUtil.getExpireTime());
    }

    /**
     * When logged in, clicking rlLogin starts MyAccountActivity, which is built here from that
     * intent so it can be driven directly.
     */
    private MyAccountActivity openAccount(MineFragment mine) {
        click(mine.rlLogin);
        Intent next = nextStarted();
        assertEquals(MyAccountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyAccountActivity.class, next).setup().get();
    }

    @Test
    public void accountPageShowsTheProfileAndLogsOut() throws Exception {
        logIn(PHONE);
        MineFragment mine = openMine();
        MyAccountActivity account = openAccount(mine);
        // Fragment 0 of the account page is the LogoutFragment profile. Its counts load
        // asynchronously, so the test waits for the fans count first.
        LogoutFragment profile = (LogoutFragment) account.fragments.get(0);
        runUntil(() -> "12".equals(profile.tvFansNumber.getText().toString()));
        assertEquals("ID:880001", profile.tvId.getText().toString());
        assertEquals("3", profile.tvFollowNumber.getText().toString());

        // A single exit click finishes the account page, shows a toast and resets the login text
        // on both the home header and the tab.
        click(profile.tvExit);
        runUntil(account::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", home.tvName.getText().toString());
        assertEquals("帐号登录", mine.tvName.getText().toString());
        assertLoggedOut();
    }

    @Test
    public void logoutTileAsksFirst() throws Exception {
        logIn(PHONE);
        MineFragment mine = openMine();
        // Tile 11 opens a confirmation dialog before logging out.
        clickTile(mine, 11);
        assertEquals("确认退出登录 ？", mine.logoutDialog.infoText.getText().toString());
        click(mine.logoutDialog.okButton);
        runUntil(() -> "登录".equals(home.tvName.getText().toString()));
        assertLoggedOut();
        clickTile(mine, 11); // logged out, the tile says so
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", home.tvName.getText().toString());
        assertEquals("帐号登录", mine.tvName.getText().toString());
    }

    @Test
    public void redeemCodeAnswersEachStatus() throws Exception {
        logIn(PHONE);
        MyAccountActivity account = openAccount(openMine());
        // The account list's second row selects the RedeemCodeFragment, which sits at index 1 of
        // fragments. Its presenter is set later, so the test waits for it.
        click(account.list.getChildAt(1));
        RedeemCodeFragment redeem = (RedeemCodeFragment) account.fragments.get(1);
        runUntil(() -> redeem.presenter != null);

        // With the code field empty, only a toast appears.
        click(redeem.tv_activate);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        // The same code appears twice on purpose: the first use activates it and the second must
        // report it as used, so the order of cases matters.
        String[][] cases = {{"MJ2026TV0001", "激活成功"}, {"MJ2026TV0001", "激活码已使用"},
                {"MJ2020TV0003", "激活码已过期"}, {"NO-SUCH-CODE", "激活失败"}};
        for (String[] each : cases) {
            redeem.et_code.setText(each[0]);
            // Clearing the toast record makes the following wait see only the toast from this
            // click.
            ShadowToast.reset();
            click(redeem.tv_activate);
            runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The code is the assertion message, so a failure names the case that failed.
            assertEquals(each[0], each[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void choosingASkinChangesTheBackground() throws Exception {
        logIn(PHONE);
        MineFragment mine = openMine();
        // Tile 9 opens the skin dialog asynchronously, so the test waits until it is showing.
        clickTile(mine, 9);
        runUntil(() -> mine.skinDialog != null && mine.skinDialog.isShowing());
        ChangeBackgroundView skins = (ChangeBackgroundView) mine.skinDialog.contentView;
        assertEquals(3, skins.getChildCount());
        assertEquals("星空", ((TextView) skins.getChildAt(1)).getText().toString());

        click(skins.getChildAt(1));
        runUntil(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server records skin 2 for the second of the three options.
        assertEquals(2, server.user(PHONE).getIntValue("skin"));
        // App.pendingMessage holds the first background icon's default image of the chosen skin,
        // and the same value is stored under app_back_img_url.
        assertEquals(mine.selectedSkin.iconMap.tvBackgroundIcon.get(0).iconDefault, App.pendingMessage);
        assertEquals(App.pendingMessage, PrefsUtil.getStringOrEmpty("app_back_img_url"));
    }
}
