package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.mall.view.AddressView;
import com.telvario.magic.mall.view.PaySelectCouponView;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Confirming a mall order: address, postage, coupon and pay type, then the order is made unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallShopPayInitActivityTest extends BackendTest {

    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV is worked with the remote
    }

    /** Opens the confirm screen as buy-now does, with one of a goods' SKU. */
    static MallShopPayInitActivity buyNow(String goodsId, String skuId) throws Exception {
        MallShopPayInitActivity.launchInit(new JSONObject(true).fluentPut("payType", "TV").fluentPut("confirmtype", "0")
                .fluentPut("buyType", "CASH").fluentPut("payTotalPrice", 59.0).fluentPut("mallGoodsAmount", 1)
                .fluentPut("mallGoodsId", goodsId).fluentPut("skuId", skuId).toJSONString(), false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MallShopPayInitActivity screen = (MallShopPayInitActivity) new ScreenRunner(next).current;
        RecordingView.awaitMain(() -> screen.payInitBean != null && screen.list_items.getChildCount() > 0);
        return screen;
    }

    static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the fast-click guard
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With the focus on the dialog's "Add address": OK, each field typed in turn with DOWN to the next, then Save. */
    private static void addAddress(Window dialog, String... values) {
        assertEquals("Add address", ((TextView) dialog.getCurrentFocus()).getText().toString());
        ScreenRunner.press(dialog, KeyEvent.KEYCODE_DPAD_CENTER);
        for (String value : values) {
            ((EditText) dialog.getCurrentFocus()).append(value); // typed into the focused field, the cursor after it
            ScreenRunner.press(dialog, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        ScreenRunner.press(dialog, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER); // past the postcode, OK on Save
    }

    @Test
    public void buyNowAddsAnAddressPaysByWechatAndOpensThePayScreen() throws Exception {
        logIn("13800000002"); // holds Sunny Toys' coupon C6002
        MallShopPayInitActivity screen = buyNow("G5001", "K5001-1");
        List<String> shown = ScreenRunner.texts(screen.list_items);
        assertTrue(shown.toString(), shown.containsAll(List.of("Sunny Toys", "Rainbow Blocks", "Colour:Red", "x1", "5 off orders of 49")));

        // a new user has no address: the remote goes down the coupons to the pay types and on to Submit
        ScreenRunner.press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.ll_address_hint.isFocused());
        ScreenRunner.press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER); // OK on "Choose an address"
        RecordingView.awaitMain(() -> screen.addressDialog != null);
        Window dialog = screen.addressDialog.getWindow();
        assertEquals(R.id.tv_smtj, dialog.getCurrentFocus().getId()); // the dialog opens on "Scan to add"
        ScreenRunner.press(dialog, KeyEvent.KEYCODE_DPAD_RIGHT);
        addAddress(dialog, "Lele Mum", "13800138000", "北京市朝阳区", "2 Garden Street");
        RecordingView.awaitMain(() -> screen.selectedAddress != null && screen.payInitBean.orderMerChantList.get(0).expressPrice > 0);
        assertEquals("北京市朝阳区2 Garden Street", screen.tv_address_info.getText().toString());
        // 59 less the 5 coupon, plus Beijing's postage of 8
        assertEquals("62.00", screen.tv_money.getText().toString());

        // the list opens again on the saved address; down to "Scan to add", right to "Add address" for a second one,
        // which is picked with DOWN and OK: Guangdong ships free
        RecordingView.awaitMain(() -> screen.addressDialog != null);
        Window again = screen.addressDialog.getWindow();
        assertTrue(ScreenRunner.texts(again.getCurrentFocus()).contains("Lele Mum"));
        ScreenRunner.press(again, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        addAddress(again, "Lele Dad", "13100138001", "广东省广州市", "1 Park Road"); // a 131 number, as good as 138
        RecordingView.awaitMain(() -> screen.addressDialog != null
                && ((AddressView) screen.addressDialog.findViewById(R.id.address_view)).addressList.getChildCount() == 2);
        Window third = screen.addressDialog.getWindow();
        ScreenRunner.press(third, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(ScreenRunner.texts(third.getCurrentFocus()).contains("Lele Dad"));
        ScreenRunner.press(third, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pick is reported 80 ms later
        RecordingView.awaitMain(() -> screen.payInitBean.orderMerChantList.get(0).expressPrice == 0);
        assertEquals(null, screen.addressDialog);
        assertEquals("广东省广州市1 Park Road", screen.tv_address_info.getText().toString());
        assertEquals("54.00", screen.tv_money.getText().toString());

        // the address row has the focus: down to the pay types, WeChat Pay, then Submit
        assertTrue(screen.ll_address.isFocused());
        ScreenRunner.press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER);
        RecordingView.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1, server.orders().values().stream().filter(o -> "54.00".equals(o.getString("totalAmount"))
                && "WAIT_BUYER_PAY".equals(o.getString("tradeStatus")) && "WECHATPAY".equals(o.getString("cashType"))).count());
        assertEquals(MallShopPayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopsCouponPickerListsTheCouponsTheUserHoldsOrSaysThereAreNone() throws Exception {
        logIn("13800000002");
        MallShopPayInitActivity screen = buyNow("G5001", "K5001-1");
        click(screen.list_items.getChildAt(0).findViewById(R.id.ll_show_yhj));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the picker slides in, then fills
        PaySelectCouponView picker = (PaySelectCouponView) screen.couponDialog.contentView; // the view shown
        List<String> shown = ScreenRunner.texts(picker.couponList);
        assertTrue(shown.toString(), shown.contains("5 off orders of 49"));

        assertEquals("C6002", screen.chantGoodsList.get(0).couponId);
        // the picker opens on the coupon in use; RIGHT to the blank entry, OK: the order goes without a coupon
        ScreenRunner.press(screen.couponDialog.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the pick is reported 100 ms later
        assertNull(screen.chantGoodsList.get(0).couponId);
        assertEquals("59.00", screen.tv_money.getText().toString());

        MallShopPayInitActivity other = buyNow("G5004", "K5004-1"); // Little Reader: no coupon held
        click(other.list_items.getChildAt(0).findViewById(R.id.ll_show_yhj));
        assertEquals("没有可用优惠券 ！", ShadowToast.getTextOfLatestToast());
    }
}
