package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.presenter.RecordingView;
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

import java.util.List;

import app.mall.MallOrderFragment;

/** My mall orders: the status tabs, paying again, delivery, cancelling and receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallOrderItemFragmentTest extends BackendTest {

    @Before
    public void logInTheFirstSeedUser() {
        logIn("13800000001");
    }

    /** The orders tab of MyInfosActivity as the app opens it, with one status tab's orders loaded. */
    private MallOrderItemFragment openOrders(Intent intent, int tab) throws Exception {
        MyInfosActivity screen = (MyInfosActivity) new ScreenRunner(intent).current;
        MallOrderFragment orders = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallOrderFragment) {
                orders = (MallOrderFragment) f;
            }
        }
        MallOrderFragment nav = orders;
        RecordingView.awaitMain(() -> nav.fragments != null);
        nav.selectTab(tab);
        MallOrderItemFragment item = (MallOrderItemFragment) nav.fragments.get(tab);
        RecordingView.awaitMain(() -> item.orderAdapter != null && item.list_items.getChildCount() > 0);
        return item;
    }

    private MallOrderItemFragment openOrders(int tab) throws Exception {
        return openOrders(new Intent(RuntimeEnvironment.getApplication(), MyInfosActivity.class).putExtra("curPos", 2), tab);
    }

    private static View row(MallOrderItemFragment item, int position) {
        return item.list_items.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theOrdersButtonListsTheUsersOrdersWithTheirStatusNames() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.itv_myorder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MallOrderItemFragment all = openOrders(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 0);
        assertEquals(5, all.orderAdapter.getDatas().size());
        List<String> shown = ScreenRunner.texts(all.list_items);
        assertTrue(shown.toString(), shown.containsAll(List.of("待支付", "待发货", "Rainbow Blocks", "Sunny Toys", "订单编号：\nM8001")));

        // a row opens its details, whose goods row opens the goods
        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the fast-click guard
        ((ViewGroup) all.moreInfoDialog.findViewById(R.id.ll_goods_content)).getChildAt(0).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallShopGoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G5001", goods.getStringExtra("goodsId"));

        // a status tab lists only that status
        MallOrderItemFragment done = openOrders(4);
        assertEquals(1, done.orderAdapter.getDatas().size());
        assertTrue(ScreenRunner.texts(done.list_items).containsAll(List.of("已收货", "Sea Animals", "x2")));
    }

    @Test
    public void aWaitingOrdersPayButtonOpensThePayScreenForIt() throws Exception {
        MallOrderItemFragment waiting = openOrders(1);
        row(waiting, 0).findViewById(R.id.tv_pay).performClick();
        RecordingView.awaitMain(() -> waiting.getActivity().isFinishing());
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallShopPayActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject payInfo = JSON.parseObject(pay.getStringExtra("json"));
        assertEquals("M8001", payInfo.getString("orderId"));
        assertTrue(payInfo.getString("orderInfo"), payInfo.getString("orderInfo").contains("?totalAmount=59.00"));
    }

    @Test
    public void deliveryShowsTheShippedOrdersStepsAndSaysSoWithoutAny() throws Exception {
        MallOrderItemFragment toShip = openOrders(2);
        row(toShip, 0).findViewById(R.id.ll_show_wlxx).performClick();
        assertEquals("没有订单信息 ！", ShadowToast.getTextOfLatestToast());

        MallOrderItemFragment toReceive = openOrders(3);
        row(toReceive, 0).findViewById(R.id.tv_ckxx).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the fast-click guard
        toReceive.moreInfoDialog.findViewById(R.id.tv_wl_zt).performClick();
        RecordingView.awaitMain(() -> toReceive.expressDialog != null);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> steps = ScreenRunner.texts(toReceive.expressDialog.getWindow().getDecorView());
        assertTrue(steps.toString(), steps.containsAll(List.of("M8003", "顺丰速运", "同城派送中", "快递员正在派件", "已揽收")));

        // closed, the steps can be asked for again
        toReceive.expressDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        toReceive.moreInfoDialog.findViewById(R.id.tv_wl_zt).performClick();
        RecordingView.awaitMain(() -> toReceive.expressDialog != null && toReceive.expressDialog.isShowing());
    }

    @Test
    public void cancellingAndConfirmingReceiptChangeTheStoredStatus() throws Exception {
        MallOrderItemFragment waiting = openOrders(1);
        // a reasons dialog closed unused is not reused for the next order
        row(waiting, 0).findViewById(R.id.tv_clear_order).performClick();
        waiting.cancelReasonDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        row(waiting, 1).findViewById(R.id.tv_clear_order).performClick();
        ((ViewGroup) waiting.cancelReasonDialog.findViewById(R.id.ll_tv_content)).getChildAt(0).performClick();
        RecordingView.awaitMain(() -> "CANCEL".equals(waiting.orderAdapter.getDatas().get(1).orderStatus));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCEL", server.orders().get("M8005").getString("orderStatus"));
        assertEquals("WAITPAY", server.orders().get("M8001").getString("orderStatus"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRunner.texts(row(waiting, 1)).contains("已取消"));

        MallOrderItemFragment toReceive = openOrders(3);
        row(toReceive, 0).findViewById(R.id.tv_qrsh).performClick();
        toReceive.confirmReceiveDialog.okButton.performClick();
        RecordingView.awaitMain(() -> "SUCCESS".equals(server.orders().get("M8003").getString("orderStatus")));
        RecordingView.awaitMain(() -> "SUCCESS".equals(toReceive.orderAdapter.getDatas().get(0).orderStatus));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRunner.texts(row(toReceive, 0)).contains("已收货"));
    }

    @Test
    public void anExpiredSessionEndsTheLogin() throws Exception {
        LoginBean stale = App.getInstance().getLoginBean();
        stale.setToken("expired");
        App.getInstance().setLoginBean(stale);
        new ScreenRunner(new Intent(RuntimeEnvironment.getApplication(), MyInfosActivity.class).putExtra("curPos", 2));
        RecordingView.awaitMain(() -> App.getInstance().getLoginBean() == null);
        assertEquals("对不起,会话失效,请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
