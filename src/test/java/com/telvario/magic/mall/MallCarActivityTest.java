package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.LoginActivity;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing a spec and adding to the cart, editing a cart item, and the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallCarActivityTest extends MallScreens {

    private static MallAddCarActivity openSpecs(Intent intent) throws Exception {
        MallAddCarActivity spec = open(intent);
        await(() -> spec.goodsInfo != null);
        return spec;
    }

    private static void submit(MallAddCarActivity spec, String message) {
        ShadowToast.reset();
        spec.tv_submit.performClick();
        await(spec::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingASpecPicksItsSkuWithinStockAndAddsItToTheCart() throws Exception {
        logIn("13800000001");
        MallShopGoodsInfoActivity goods = openGoods("G5001");
        goods.ll_btn_group.findViewWithTag("添加购物车").performClick();
        MallAddCarActivity spec = openSpecs(started());

        // Options are sorted by optId: Red (1) comes first and is chosen. Gold (3) has no SKU and leaves Red chosen.
        assertEquals("库存：5件", spec.tv_kc_num.getText().toString());
        spec.ll_tags.findViewWithTag("90:3").performClick();
        assertEquals("规格错误 ！", ShadowToast.getTextOfLatestToast());
        assertEquals("库存：5件", spec.tv_kc_num.getText().toString());

        spec.ll_tags.findViewWithTag("90:2").performClick(); // Blue
        assertEquals("库存：3件", spec.tv_kc_num.getText().toString());
        assertEquals("62.0", spec.tv_money_1.getText().toString());
        for (int i = 0; i < 3; i++) {
            spec.tv_add.performClick();
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("3", spec.tv_add_num.getText().toString());
        for (int i = 0; i < 3; i++) {
            spec.tv_red.performClick();
        }
        assertEquals("1", spec.tv_add_num.getText().toString());
        spec.tv_add.performClick();
        submit(spec, "加入购物车成功");

        goods.rl_right_btns.findViewWithTag("购物车").performClick();
        MallCarActivity cart = open(started());
        await(() -> cart.storeAdapter != null);
        List<String> shown = ScreenRunner.texts(cart.list_item);
        assertTrue(shown.toString(), shown.containsAll(List.of("Sunny Toys", "Rainbow Blocks", "Colour:Blue", "62.0", "x2")));
    }

    private void addToCart(String goodsId, String option) throws Exception {
        MallAddCarActivity.open(goodsId, false, null);
        MallAddCarActivity spec = openSpecs(started());
        spec.ll_tags.findViewWithTag(option).performClick();
        submit(spec, "加入购物车成功");
    }

    private static View row(MallCarActivity cart, int store, int item, int id) {
        View storeRow = cart.list_item.findViewHolderForAdapterPosition(store).itemView;
        androidx.recyclerview.widget.RecyclerView items = storeRow.findViewById(R.id.list_child);
        return items.findViewHolderForAdapterPosition(item).itemView.findViewById(id);
    }

    private static void enter(View view) {
        view.requestFocus();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void cartTicksItemsEditsDeletesAndSubmitsTheTicked() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.itvBought.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        logIn("13800000001");
        addToCart("G5001", "90:1");
        addToCart("G5004", "93:1");
        addToCart("G5004", "93:1"); // the same SKU again adds to its amount

        home.itvBought.performClick();
        ActivityController<MallCarActivity> controller = Robolectric.buildActivity(MallCarActivity.class, started()).setup();
        MallCarActivity cart = controller.get();
        await(() -> cart.storeAdapter != null);
        assertEquals(2, cart.storeAdapter.getItemCount());
        assertTrue(ScreenRunner.texts(cart.list_item).containsAll(List.of("Sunny Toys", "Little Reader", "Moon Stories", "x2")));
        assertEquals("选中0件宝贝", cart.tv_sel_num.getText().toString());
        cart.tv_submit.performClick();
        assertEquals("请选择 ！", ShadowToast.getTextOfLatestToast());

        row(cart, 1, 0, R.id.rl_check_child).performClick();
        await(() -> "选中1件宝贝".equals(cart.tv_sel_num.getText().toString()));
        assertEquals("78.00", cart.tv_money.getText().toString());
        cart.list_item.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_check).performClick(); // the whole store
        await(() -> "选中2件宝贝".equals(cart.tv_sel_num.getText().toString()));
        assertEquals("137.00", cart.tv_money.getText().toString());
        assertEquals("反选", cart.tv_check_all.getText().toString());

        // Editing the first store's item: Blue instead of Red.
        enter(row(cart, 0, 0, R.id.tv_edit));
        MallAddCarActivity spec = openSpecs(started());
        spec.ll_tags.findViewWithTag("90:2").performClick();
        submit(spec, "修改成功");
        controller.pause().resume();
        await(() -> ScreenRunner.texts(cart.list_item).contains("Colour:Blue"));
        assertEquals("选中2件宝贝", cart.tv_sel_num.getText().toString()); // the ticks stay

        cart.tv_submit.performClick();
        Intent confirm = started();
        assertEquals(MallShopPayInitActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("{\"carIds\":\"CT1,CT2\"}", confirm.getStringExtra("initJsonStr"));
        assertTrue(confirm.getBooleanExtra("isCar", false));

        // Deleting through the confirm dialog removes the row, and its store with it.
        enter(row(cart, 0, 0, R.id.tv_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> cart.storeAdapter.getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!ScreenRunner.texts(cart.list_item).contains("Rainbow Blocks"));
    }
}
