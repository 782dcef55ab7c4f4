/*
 * Drives the QR pay screen against the test backend. A helper builds the pay info JSON, starts the
 * screen through its static opener and brings it up with ScreenRunner from the started intent. One
 * test checks the amount, order number, channel title and code image, switches channel, then marks
 * the backend's stored order paid and waits for the screen to finish and open the orders page. The
 * other test checks that exit drops the queued poll.
 */
package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Paying a mall order by QR code: the poll waits while the stored order is unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallShopPayActivityTest extends BackendTest {

    /**
     * Runs before each test, so both tests start with this user logged in.
     */
    @Before
    public void logInTheFirstSeedUser() {
        logIn("13800000001");
    }

    /** Opens the pay screen with the pay info the order screens hand on, for the seed's unpaid order. */
    private MallShopPayActivity openPayPage() throws Exception {
        // The true flag keeps insertion order, so ALIPAY comes first; the 59.00 asserted later is
        // the totalAmount in the ALIPAY URL.
        String channels = new JSONObject(true).fluentPut("ALIPAY", server.baseUrl() + "pay/alipay/M8001?totalAmount=59.00")
                .fluentPut("WECHATPAY", server.baseUrl() + "pay/wechat/M8001").toJSONString();
        // orderInfo holds the channel map as a JSON string nested inside the outer JSON, and
        // cashType ALIPAY is the channel the first title check expects.
        MallShopPayActivity.openPayPage(new JSONObject().fluentPut("orderId", "M8001").fluentPut("cashType", "ALIPAY")
                .fluentPut("orderInfo", channels).toJSONString());
        // Idling runs what openPayPage posted, so the start is recorded before
        // getNextStartedActivity reads it; otherwise that call could return null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (MallShopPayActivity) new ScreenRunner(next).current;
    }

    @Test
    public void showsTheOrdersCodeAndWaitsUntilTheStoredOrderIsPaid() throws Exception {
        MallShopPayActivity screen = openPayPage();
        assertEquals("59.00", screen.tv_money.getText().toString());
        assertEquals("M8001", screen.tv_order_num.getText().toString());
        assertEquals("支付宝扫码支付:", screen.tv_title.getText().toString());
        assertNotNull(((BitmapDrawable) screen.iv_code.getDrawable()).getBitmap());
        // Advancing 600 ms of looper time lets the click pass the fast-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.tv_other_text.performClick();
        assertEquals("微信扫码支付:", screen.tv_title.getText().toString());

        // The stand-in answers the stored status: unpaid, so the screen polls again in 3 s.
        RecordingView.awaitMain(() -> screen.handler.hasMessages(0));
        // With the order still unpaid, the poll is queued again and the screen stays open.
        assertFalse(screen.isFinishing());

        // server.orders() holds the stored orders by id, so this edit changes what the next status
        // query answers.
        server.orders().get("M8001").put("tradeStatus", "TRADE_SUCCESS");
        // 3000 ms brings the queued poll due; its answer arrives later, so the finish is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        RecordingView.awaitMain(screen::isFinishing);
        assertEquals("交易成功", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyInfosActivity.class.getName(), orders.getComponent().getClassName());
        // The 0 default only applies to a missing extra, so a 2 means the screen really asked for
        // that tab.
        assertEquals(2, orders.getIntExtra("curPos", 0));
    }

    @Test
    public void theExitButtonStopsThePoll() throws Exception {
        MallShopPayActivity screen = openPayPage();
        RecordingView.awaitMain(() -> screen.handler.hasMessages(0));
        screen.tv_exit.performClick();
        assertTrue(screen.isFinishing());
        // Exit must also drop the queued message 0, not only finish the screen.
        assertFalse(screen.handler.hasMessages(0));
    }
}
