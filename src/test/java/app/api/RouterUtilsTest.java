/*
 * Tests `RouterUtils.navigateWithUrl` and `navigateWithJson` under Robolectric by reading the
 * intent each call starts on the application. `opened` takes each intent off the application's
 * queue, so a check sees only the screen of the call just made. ARouter is destroyed after each
 * test so its routing state does not carry into the next.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.activity.BuyMjbActivity;
import com.telvario.magic.activity.OpenVipActivity;
import com.telvario.magic.activity.PlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route links: a link's path opens its registered screen, its values as extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilsTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aLinksPathOpensItsScreenWithTheQueryOrJsonValuesAsExtras() {
        // The `%20` in the query arrives decoded, as a space in the extra.
        RouterUtils.navigateWithUrl("sampleapp://sampleapp.example/tv/tvPlayer?videoId=V2003&from=home%20page");
        Intent player = opened();
        assertEquals(PlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("V2003", player.getStringExtra("videoId"));
        assertEquals("home page", player.getStringExtra("from"));

        // The JSON number 12 arrives as the string extra "12".
        RouterUtils.navigateWithJson("/mine/vipBuy", "{\"source\":\"player\",\"months\":12}");
        Intent vip = opened();
        assertEquals(OpenVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("12", vip.getStringExtra("months"));

        RouterUtils.navigateWithUrl("sampleapp://sampleapp.example/mine/mjbBuy");
        assertEquals(BuyMjbActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void aPathWithoutARouteOpensNothing() {
        RouterUtils.navigateWithUrl("sampleapp://sampleapp.example/no/such?id=1");
        RouterUtils.navigateWithJson("/information/infoDetail", "{\"id\":\"inf4001\"}");
        // Neither call starts an activity, so the queue is still empty.
        assertNull(opened());
    }
}
