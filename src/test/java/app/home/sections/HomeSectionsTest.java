/*
 * Checks what clicking items on the home screen's first tab opens. Before each test,
 * `MainActivity` is built and awaited on the main thread until its first page is a
 * `HomeCommonTabFragment` holding at least two sections. The banner test reads the first section
 * and the grid test the second. `click` scrolls an item into view, runs the looper, clicks it and
 * takes the next started intent, which `assertOpens` checks for a screen class and one string
 * extra.
 */
package app.home.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.InformationActivity;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Opening an item of the home screen's first tab: each kind of item opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class HomeSectionsTest extends BackendTest {

    private HomeCommonTabFragment tab;

    @Before
    public void openHomeScreen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // More than one child is required because the tests read both section 0 and section 1 of
        // `llContent`.
        RecordingView.awaitMain(() -> home.pageFragments.size() > 1 && home.pageFragments.get(0) instanceof HomeCommonTabFragment
                && ((HomeCommonTabFragment) home.pageFragments.get(0)).llContent.getChildCount() > 1);
        tab = (HomeCommonTabFragment) home.pageFragments.get(0);
    }

    /** Clicks the item at a position as the remote's OK would, and gives the screen it started. */
    static Intent click(RecyclerView list, int position) {
        // Scrolling first gets the item laid out; for an item off screen,
        // `findViewHolderForAdapterPosition` can return null.
        list.scrollToPosition(position);
        // 600 ms of looper time lets the scroll and any posted layout finish before the holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted before the queue of started activities is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, String extra, String value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    @Test
    public void bannerItemsOpenAVideoAWebPageASubTabAnActivityOrThePhoneAppsCode() {
        RecyclerView banner = ((BannerSectionView) tab.llContent.getChildAt(0)).bannerList;
        assertOpens(PlayActivity.class, "videoId", "V2002", click(banner, 0));
        Intent web = click(banner, 2);
        assertOpens(WebViewActivity.class, "url", server.baseUrl() + "h5/winter-fair", web);
        assertEquals("Winter Fair", web.getStringExtra("title"));
        Intent sub = click(banner, 3);
        assertOpens(HomeCommonTabActivity.class, "blockindex", "TV_HOME_SONGS", sub);
        assertEquals("儿歌", sub.getStringExtra("title"));
        assertOpens(WebViewActivity.class, "id", "ACT5001", click(banner, 4));

        // A page of the phone app: no screen opens, its QR code shows instead.
        assertNull(click(banner, 5));
        // The popup is the latest one Robolectric recorded on the application, and its text is
        // read through `ScreenRunner.texts`.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(ScreenRunner.texts(popup.getContentView()).contains("扫描二维码，查看详情"));
    }

    @Test
    public void gridItemsOpenAVideoACreatorOrTheirRouterLink() throws Exception {
        RecyclerView grid = ((CommonSectionView) tab.llContent.getChildAt(1)).recycler;
        assertOpens(PlayActivity.class, "videoId", "V2002", click(grid, 0));
        Intent creator = click(grid, 4);
        assertOpens(ShortVideoUserInfoActivity.class, "userId", "wx7001", creator);
        assertEquals(InformationActivity.class.getName(), click(grid, 5).getComponent().getClassName());
        // the creator's profile: her name and her works
        ShortVideoUserInfoActivity profile = (ShortVideoUserInfoActivity) new ScreenRunner(creator).current;
        RecordingView.awaitMain(() -> profile.workAdapter != null && !profile.workAdapter.getDatas().isEmpty());
        assertEquals("13800000001", profile.tvName.getText().toString());
        assertEquals(3, profile.workAdapter.getDatas().size());
    }
}
