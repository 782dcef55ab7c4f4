package com.telvario.magic.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.BackendTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The mall screens as the app opens them, against the backend stand-in. */
abstract class MallScreens extends BackendTest {

    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV is worked with the D-pad
    }

    /** Lets the clock move in small steps (answers arrive on the main looper) until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 3000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the next activity the app started, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for with the intent, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MallShopGoodsInfoActivity openGoods(String goodsId) throws Exception {
        ARouter.getInstance().build("/mall/goodsDetail").withString("goodsId", goodsId).navigation();
        MallShopGoodsInfoActivity goods = open(started());
        // the details and the collect status
        await(() -> goods.goodsInfo != null && goods.tv_btn_sc_hint.getText().toString().matches("收藏商品|取消收藏"));
        return goods;
    }
}
