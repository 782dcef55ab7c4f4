package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.MineFragment;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.api.RouterUtils;
import app.dialog.WalletDialog;

/** Buying VIP and coins by QR code, the wallet, and the VIP status shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class VipAndWalletTest extends BackendTest {

    private static final String PHONE = "13800000001";

    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV, worked by D-pad
    }

    /** Moves the clock in 100 ms steps, with a short real pause for the stand-in's answers, until the condition holds. */
    static void awaitClock(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view of the home screen and gives the screen that the click opened. */
    private static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        Intent[] next = new Intent[1];
        awaitClock(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return new ScreenRunner(next[0]).current;
    }

    @Test
    public void vipPlanShowsItsCodeAndThePaidOrderClosesTheScreen() throws Exception {
        logIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OpenVipActivity vip = (OpenVipActivity) open(main, R.id.itv_open_vip);
        // The plans arrive, the first one takes focus and its order is made.
        awaitClock(() -> vip.rechargeId != null);
        assertEquals("月卡:          ￥25", ScreenRunner.texts(vip.list).get(0));
        assertEquals("支付宝扫码支付25.0元", vip.tvState.getText().toString());
        assertEquals("VIP", server.orders().get(vip.rechargeId).getString("kind"));
        assertNotNull(vip.ivCode.getDrawable());

        // Unpaid: the screen keeps polling and waiting; the other channel needs no new order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        vip.tvTip.performClick();
        assertEquals("微信扫码支付25.0元", vip.tvState.getText().toString());
        assertEquals(1, server.orders().values().stream().filter(o -> "VIP".equals(o.getString("kind"))).count());
        assertTrue(vip.handler.hasMessages(0));

        server.orders().get(vip.rechargeId).put("tradeStatus", "TRADE_SUCCESS"); // paid on the phone
        awaitClock(() -> "已支付".equals(vip.tvState.getText().toString()));
        assertEquals("续订会员", main.itvOpenVip.titleView.getText().toString());
        assertFalse(vip.handler.hasMessages(0));
        awaitClock(vip::isFinishing);
        // The next start finds the buyer VIP for the plan's month.
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        awaitClock(() -> ("有效期: " + LocalDate.now().plusMonths(1)).equals(mine.tvVipTime.getText().toString()));
        assertEquals("续费VIP会员", mine.tvOpenVip.getText().toString());
    }

    @Test
    public void coinAmountShowsItsCodeAndThePaidOrderClosesTheScreen() throws Exception {
        logIn(PHONE);
        RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/mine/mjbBuy"); // as the wallet's buy button does
        Intent[] next = new Intent[1];
        awaitClock(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        BuyMjbActivity buy = (BuyMjbActivity) new ScreenRunner(next[0]).current;
        awaitClock(() -> buy.rechargeId != null);
        assertEquals("6麦咭币:          ￥6", ScreenRunner.texts(buy.list).get(0));
        assertEquals("支付宝扫码支付6元", buy.tvState.getText().toString());
        assertEquals("6", server.orders().get(buy.rechargeId).getString("totalAmount"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("支付宝扫码支付6元", buy.tvState.getText().toString());
        server.orders().get(buy.rechargeId).put("tradeStatus", "TRADE_FINISHED");
        awaitClock(() -> "已支付".equals(buy.tvState.getText().toString()));
        awaitClock(buy::isFinishing);
        assertEquals(0, server.user(PHONE).getIntValue("isVip"));
        // The wallet shows the bought coins on the balance.
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        mine.rvCommon.findViewHolderForAdapterPosition(6).itemView.performClick(); // 我的钱包
        awaitClock(() -> "126".equals(mine.walletDialog.coinView.getText().toString()));
    }

    /** Moves the home screen to its last tab, the Mine tab, as focus on that tab does. */
    private static MineFragment mineTab(MainActivity main) {
        awaitClock(() -> main.indexList.size() > 1);
        int last = main.indexList.size() - 1;
        main.selectIndex(last);
        awaitClock(() -> main.pageFragments.get(last) instanceof MineFragment
                && ((MineFragment) main.pageFragments.get(last)).rvCommon.getChildCount() > 6);
        return (MineFragment) main.pageFragments.get(last);
    }

    @Test
    public void walletShowsTheUsersStoredCoinsAndBeans() {
        logIn(PHONE);
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        mine.rvCommon.findViewHolderForAdapterPosition(6).itemView.performClick(); // 我的钱包
        WalletDialog wallet = mine.walletDialog;
        awaitClock(() -> "120".equals(wallet.coinView.getText().toString()) && "35".equals(wallet.beanView.getText().toString()));
        assertTrue(wallet.dialog.isShowing());
    }

    @Test
    public void vipUserSeesRenewalAndExpiryOnTheHomeHeaderAndMineTab() {
        server.user(PHONE).fluentPut("isVip", 1).put("expireTime", "2027-06-30"); // made VIP by the test alone
        logIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitClock(() -> "续订会员".equals(main.itvOpenVip.titleView.getText().toString()));
        MineFragment mine = mineTab(main);
        awaitClock(() -> "有效期: 2027-06-30".equals(mine.tvVipTime.getText().toString()));
        assertEquals("续费VIP会员", mine.tvOpenVip.getText().toString());
    }

    @Test
    public void eachEntryAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class, open(main, R.id.itv_open_vip).getClass());
        MineFragment mine = mineTab(main);
        assertEquals(LoginActivity.class, open(main, R.id.rl_vip).getClass());
        mine.rvCommon.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertFalse(mine.walletDialog.dialog.isShowing());
        // A screen reached without a login hears that the session is gone, and shows no plans.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        awaitClock(() -> "对不起,会话失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.rechargeItems.isEmpty());
    }
}
