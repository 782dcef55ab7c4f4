/*
 * Drives MainPresenter's splash requests against the test backend and reads the results through a
 * RecordingView. The tests also check the shared state those requests leave: the index cache in
 * CacheUtils, App's data service and current tab, a stored preference, and the STS manager.
 */
package com.telvario.magic.presenter;

import static org.junit.Assert.assertEquals;

import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.net.sts.StsInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.CacheUtils;
import app.util.PrefsUtil;

/** The splash screen's requests through MainPresenter, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest extends BackendTest {

    private final RecordingView view = new RecordingView();
    private final MainPresenter presenter = new MainPresenter();

    @Before
    public void attachTheView() {
        presenter.attachView(view);
    }

    @Test
    public void homeTabListArrivesAndIsCached() {
        presenter.getIndexList("1300230");
        // The tab list is refresh's first argument; the cast is unchecked.
        List<HomeIndexBean> tabs = (List<HomeIndexBean>) view.await("refresh")[0];
        assertEquals("TV_HOME_RECOMMEND", tabs.get(0).blockIndex);
        assertEquals(5, tabs.size());
        // The cache key is index_list_ followed by the id; it is written after refresh, so it is
        // awaited.
        RecordingView.awaitMain(() -> CacheUtils.getString(App.getInstance(), "index_list_1300230").contains("TV_MALL_HOME"));
    }

    @Test
    public void aRequestAfterCancellingTheOngoingOnesStillArrives() {
        // SearchActivity and MineFragment cancel, then ask again at once.
        presenter.getIndexList("1300230");
        // After cancelling, a new request must still arrive.
        presenter.cancelOnGoingRequest();
        presenter.getIndexList("1300230");
        view.await("refresh");
        // One call in all also shows the cancelled first request recorded nothing by the time the
        // second arrived.
        assertEquals(1, view.calls.size());
    }

    @Test
    public void splashPrefetchesRecommendationRegionAdAndPlayerCredentials() {
        presenter.getRecommendByPlayNum(); // a path written with a leading '/'
        presenter.getCopyRightLocation();
        presenter.loadAdPage("");
        // await returns the first refresh recorded, which must be the ad page; the other two
        // requests are checked through the state they set.
        UniversalBean ad = (UniversalBean) view.await("refresh")[0];
        assertEquals("V2002", ad.itemId);
        // The ad's item also fills App's data service, and the current tab becomes 2.
        RecordingView.awaitMain(() -> App.getInstance().dataService != null && "2".equals(App.currentTabId));
        assertEquals("V2002", App.getInstance().dataService.getResItemList().get(0).getId());
        RecordingView.awaitMain(() -> "2".equals(PrefsUtil.getStringOrEmpty("copyright_location")));

        // The splash leaves the STS manager able to hand out a credential.
        AtomicReference<Object> sts = new AtomicReference<>();
        StsInfoManager.getInstance().asynStsToken(sts::set);
        RecordingView.awaitMain(() -> sts.get() != null);
    }
}
