/*
 * Opens a shop's buyer-show player by shop id and drives one work from start to finish with clicks
 * and remote keys. The player must first show the work RV6101 with its goods filled in. The test
 * then likes the work, opens its comments and likes one with OK, closes them with BACK, opens the
 * author's page, and follows the goods link. Each started screen is read through a helper that
 * idles the looper first.
 */
package com.telvario.magic.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A shop's buyer-show videos, opened by the shop's route with its chantId. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MallShopMwgPlayActivityTest extends BackendTest {

    /**
     * Focus must move with key events for the OK press in the comment dialog, so each test leaves
     * touch mode first.
     */
    @Before
    public void useTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV is worked with the remote
    }

    /**
     * Idling first records any start the click posted; getNextStartedActivity then takes the
     * oldest start not yet read.
     */
    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theShopsWorksPlayWithTheirGoodsLikesCommentsAndAuthor() throws Exception {
        logIn("13800000002");
        MallShopMwgPlayActivity.launch("S4001");
        MallShopMwgPlayActivity player = (MallShopMwgPlayActivity) new ScreenRunner(nextStarted()).current;
        RecordingView.awaitMain(() -> {
            // Each check advances 50 ms of looper time so delayed posts come due while awaitMain
            // also sleeps in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "RV6101".equals(player.vid) && player.adapter.getDatas().get(0).goods != null;
        });
        // The shop has exactly two works.
        assertEquals(2, player.adapter.getDatas().size());
        // findViewByPosition finds only laid-out rows, so row 0 must be on screen.
        View item = player.list_items.getLayoutManager().findViewByPosition(0);
        assertEquals("Rainbow Blocks", ((TextView) item.findViewById(R.id.tv_goods_title)).getText().toString());

        item.findViewById(R.id.ll_like).performClick();
        // After one like the count must read 7; the row is looked up again rather than using the
        // held item view.
        RecordingView.awaitMain(() -> "7".equals(((TextView) player.list_items.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_like_num)).getText().toString()));

        player.list_items.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_pl).performClick();
        // commentAdapter stays null until the comments have arrived.
        RecordingView.awaitMain(() -> player.commentAdapter != null);
        assertEquals("Where can I get one?", player.commentAdapter.getDatas().get(0).content);
        ScreenRunner.press(player.commentDialog.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER); // OK where the list puts the focus
        // like becoming 1 shows the OK press liked the first comment, where the list put the
        // focus.
        RecordingView.awaitMain(() -> player.commentAdapter.getDatas().get(0).like == 1);
        ScreenRunner.press(player.commentDialog.getWindow(), KeyEvent.KEYCODE_BACK);
        // BACK closes the dialog, and the screen clears its commentDialog field.
        assertEquals(null, player.commentDialog);

        // The row is fetched again after the dialog closes, before its buttons are clicked.
        item = player.list_items.getLayoutManager().findViewByPosition(0);
        item.findViewById(R.id.rl_follow).performClick();
        // The follow area opens the author's page with the author's id as userId.
        assertEquals("wx7001", nextStarted().getStringExtra("userId"));
        // Clicking ll_goods must start no screen; otherwise the next intent read would be that
        // one, not the goods page.
        item.findViewById(R.id.ll_goods).performClick();
        item.findViewById(R.id.tv_to_goods).performClick();
        Intent goods = nextStarted();
        assertEquals(MallShopGoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G5001", goods.getStringExtra("goodsId"));
    }
}
