package com.telvario.magic.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.MallShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The mall tab: its rows from the stand-in, and where their items lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallFragmentTest extends MallScreens {

    @Test
    public void mallTabShowsItsRowsAndOpensGoodsAndShops() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> home.indexList.size() > 3);
        assertEquals("商城", home.indexList.get(3).blockName);
        home.selectIndex(3);
        await(() -> home.pageFragments.get(3) instanceof MallFragment
                && ((MallFragment) home.pageFragments.get(3)).goodsAdapter != null
                && ((MallFragment) home.pageFragments.get(3)).ll_djrx_items.getAdapter() != null
                && ((MallFragment) home.pageFragments.get(3)).ll_ms_items.getAdapter() != null
                && ((MallFragment) home.pageFragments.get(3)).rl_head_banner.getAdapter() != null);
        MallFragment mall = (MallFragment) home.pageFragments.get(3);

        assertEquals(2, mall.rl_head_banner.getAdapter().getItemCount());
        List<String> sales = ScreenRunner.texts(mall.ll_ms_items);
        assertTrue(sales.toString(), sales.containsAll(List.of("Panda Plush", "19.9", "原价￥29.9")));
        assertEquals(List.of("Sunny Toys", "Blocks and plush", "Little Reader", "Picture books"), ScreenRunner.texts(mall.ll_ppzq_items));
        assertEquals(List.of("Panda Plush", "29.9", "Moon Stories", "39.0", "原价45.0", "Rainbow Blocks", "59.0", "原价79.0"),
                ScreenRunner.texts(mall.ll_xpsj_items));
        assertTrue(ScreenRunner.texts(mall.ll_djrx_items).contains("Sea Animals"));
        assertEquals(5, mall.goodsAdapter.getItemCount()); // 猜你喜欢

        // A banner opens its goods, a brand its shop.
        mall.rl_head_banner.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent goods = started();
        assertEquals(MallShopGoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G5004", goods.getStringExtra("goodsId"));
        mall.ll_ppzq_items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shop = started();
        assertEquals(MallShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("S4001", shop.getStringExtra("chantId"));
    }
}
