package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Goods detail, collecting goods, its reviews and buying now. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallShopGoodsInfoActivityTest extends MallScreens {

    @Test
    public void goodsDetailShowsTheGoodsAndPlaysTheBannerVideo() throws Exception {
        MallShopGoodsInfoActivity goods = openGoods("G5001");
        assertEquals("Rainbow Blocks 60 pieces for ages 3+", goods.tv_name.getText().toString());
        assertEquals("59.0", goods.tv_money_1.getText().toString());
        assertEquals("原价：79.0", goods.tv_money.getText().toString());
        assertEquals("已售：120件", goods.tv_ys_num.getText().toString());
        assertEquals("Changsha", goods.tv_fh_dz.getText().toString());
        assertEquals("2 优惠券可领", goods.tv_btn_yhj_hint.getText().toString());
        assertEquals(2, goods.ll_img_group.getChildCount()); // the detail HTML's images
        assertEquals("1/3", goods.tv_banner_index.getText().toString()); // the video, then two pictures
        assertEquals(View.VISIBLE, goods.ll_btn_group.getVisibility());

        toIcon(goods, "评论", 5);
        await(() -> goods.commentCount != null);
        assertEquals("累计评论 3", goods.tv_btn_pl_hint.getText().toString());

        // Down from the buy buttons plays the banner's video in place.
        View buy = goods.ll_btn_group.findViewWithTag("立即购买");
        buy.requestFocus();
        buy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        Field player = AliyunRenderView.class.getDeclaredField("player");
        player.setAccessible(true);
        await(() -> state(player, goods.renderView) == IPlayer.started);
        assertEquals(goods.list_items.findViewHolderForAdapterPosition(0).itemView.findViewById(com.telvario.magic.tv.R.id.video_content),
                goods.renderView.getParent());
    }

    private static int state(Field player, AliyunRenderView view) {
        try {
            return ((AliPlayer) player.get(view)).getPlayerState();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void soldOutGoodsHideTheBuyButtons() throws Exception {
        MallShopGoodsInfoActivity goods = openGoods("G5003");
        assertEquals(View.GONE, goods.ll_btn_group.getVisibility());
        assertEquals(View.VISIBLE, goods.tv_ysx.getVisibility());
    }

    /** From Buy now, where the page puts the focus: RIGHT past Go to shop into the icon column, then DOWN to the icon. */
    private static void toIcon(MallShopGoodsInfoActivity goods, String tag, int icon) {
        ScreenRunner.press(goods.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        int at = 0;
        while (goods.rl_right_btns.getChildAt(at).findFocus() == null) {
            at++;
        }
        for (; at < icon; at++) {
            ScreenRunner.press(goods.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(tag, goods.getWindow().getCurrentFocus().getTag());
    }

    @Test
    public void collectingGoodsIsBehindTheLoginGateAndIsReadBack() throws Exception {
        MallShopGoodsInfoActivity goods = openGoods("G5001");
        toIcon(goods, "收藏", 6);
        ScreenRunner.press(goods.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        logIn("13800000001");
        ScreenRunner.press(goods.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> goods.collected);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("取消收藏", goods.tv_btn_sc_hint.getText().toString());

        MallShopGoodsInfoActivity again = openGoods("G5001");
        assertEquals("取消收藏", again.tv_btn_sc_hint.getText().toString());
        toIcon(again, "收藏", 6);
        ScreenRunner.press(again.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> !again.collected);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏商品", again.tv_btn_sc_hint.getText().toString());
    }

    @Test
    public void reviewTabsShowEachTypesPage() throws Exception {
        logIn("13800000001");
        MallShopGoodsInfoActivity goods = openGoods("G5001");
        toIcon(goods, "评论", 5);
        ScreenRunner.press(goods.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        MallShopGoodsCommentActivity reviews = open(started());
        await(() -> reviews.commentAdapter != null && reviews.commentAdapter.getDatas().size() == 3);
        assertEquals(List.of("全部\n(3)", "有图\n(1)", "视频\n(1)"), ScreenRunner.texts(reviews.ll_nav_bar));

        reviews.ll_nav_bar.getChildAt(1).performClick();
        await(() -> reviews.commentAdapter.getDatas().size() == 1);
        assertEquals("Doudou's dad", reviews.commentAdapter.getDatas().get(0).userName);
        assertEquals(2, reviews.commentAdapter.getDatas().get(0).getChildAdapter().size());

        reviews.ll_nav_bar.getChildAt(2).performClick();
        await(() -> "Xiaoyu".equals(reviews.commentAdapter.getDatas().get(0).userName));
        assertTrue(reviews.commentAdapter.getDatas().get(0).getChildAdapter().get(0).isVideo());
    }

    @Test
    public void buyNowOpensTheOrderConfirmScreenWithTheChosenSku() throws Exception {
        logIn("13800000001");
        MallShopGoodsInfoActivity goods = openGoods("G5001");
        goods.ll_btn_group.findViewWithTag("立即购买").performClick();
        Intent intent = started();
        assertTrue(intent.getBooleanExtra("isPay", false));
        MallAddCarActivity spec = open(intent);
        await(() -> spec.goodsInfo != null);
        spec.ll_tags.findViewWithTag("90:1").performClick(); // Red
        spec.tv_add.performClick();
        spec.tv_submit.performClick();

        Intent confirm = started();
        assertEquals(MallShopPayInitActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(JSON.parseObject("{\"payType\":\"TV\",\"confirmtype\":\"0\",\"buyType\":\"CASH\",\"payTotalPrice\":59.0,"
                + "\"mallGoodsAmount\":2,\"mallGoodsId\":\"G5001\",\"skuId\":\"K5001-1\"}"), JSON.parseObject(confirm.getStringExtra("initJsonStr")));
        assertEquals(false, confirm.getBooleanExtra("isCar", true));
    }
}
