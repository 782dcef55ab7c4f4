/*
 * Robolectric tests that start WebViewActivity from intent extras and check what its WebView loads
 * and how the activity answers calls on its script bridge. open runs the activity through setup,
 * and byUrl builds the intent with url and title extras. opened idles the main looper and then
 * takes the next activity the app started, so each check on a started screen goes through it. Page
 * addresses come from server and the token from logIn, both inherited from BackendTest.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.PrefsUtil;

/** Web pages: by address, by an article's or an activity's id, the share code and the script bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class WebViewActivityTest extends BackendTest {

    /**
     * setup() drives create, start and resume, so webView and tv_title already hold their content
     * when the activity is returned.
     */
    private WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static Intent byUrl(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url).putExtra("title", "Winter Fair");
    }

    /**
     * Idling first lets posted work run before the lookup. getNextStartedActivity consumes the
     * intent and returns null when nothing was started, and the first bridge check depends on that
     * null.
     */
    private static Intent opened() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anAddressIsGivenToTheWebViewAndOkShowsItsShareCode() {
        WebViewActivity page = open(byUrl(server.baseUrl() + "h5/winter-fair"));
        // The shadow records the address last passed to loadUrl, so this proves the url extra went
        // to the WebView unchanged.
        assertEquals(server.baseUrl() + "h5/winter-fair", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Winter Fair", page.tv_title.getText().toString());

        // OK on the page (not on the back button) shows the code to open the page on the phone.
        // The host's WebView takes no focus, so focus leaves the back button for none.
        page.llBack.setFocusable(false);
        // Making the back button unfocusable before clearing its focus keeps focus from returning
        // to it, so the OK press reaches the page's own key handling.
        page.llBack.clearFocus();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(ScreenRunner.texts(popup.getContentView()).contains("扫描二维码，查看详情"));
    }

    @Test
    public void anArticlesOrAnActivitysBodyFillsThePageTemplate() {
        // Each pair holds an id extra and the title the backend returns for it, and the same
        // checks run on both.
        for (String[] entry : new String[][]{{"inf4002", "Bedtime stories that help"}, {"ACT5001", "Snow Party"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("id", entry[0]);
            WebViewActivity page = open(intent);
            // The body arrives asynchronously, so the test polls until the title is set before
            // reading the loaded HTML.
            RecordingView.awaitMain(() -> entry[1].equals(page.tv_title.getText().toString()));
            // This content goes in through loadDataWithBaseURL rather than loadUrl, so its HTML is
            // read from that record and must start its body with the title heading.
            String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("<body><h2>" + entry[1] + "</h2>"));
        }
    }

    @Test
    public void theScriptBridgeOpensScreensOnceEnabledAndClosesThePage() {
        WebViewActivity page = open(byUrl(server.baseUrl() + "h5/winter-fair"));
        // In the first 15 seconds the page's calls are ignored.
        page.Bridge("jumpToProgram", "{\"programId\":\"V2001\"}", null);
        // No activity was started, so opened returns null.
        assertNull(opened());

        // Moving openTime back by 16000 ms makes the page look 16 seconds old, which is past the
        // 15-second window, so later bridge calls are acted on.
        page.openTime -= 16_000;
        logIn("13800000001");
        page.Bridge("getUserToken", "", "gotToken");
        shadowOf(Looper.getMainLooper()).idle();
        // The third Bridge argument names the page callback. The answer comes back as a
        // javascript: URL that calls that function with a JSON object holding the stored token.
        assertEquals("javascript:gotToken('{\"usertoken\":\"" + PrefsUtil.getToken() + "\"}')", shadowOf(page.webView).getLastLoadedUrl());
        // The router path carries paramsData, whose videoId reaches the started intent. The done
        // callback is then called with no arguments.
        page.Bridge("routerJumpToPage", "{\"routerUrl\":\"/tv/tvPlayer\",\"paramsData\":{\"videoId\":\"V2004\"}}", "done");
        assertEquals("V2004", opened().getStringExtra("videoId"));
        assertEquals("javascript:done()", shadowOf(page.webView).getLastLoadedUrl());
        // A full scheme address as routerUrl is routed as well, here to OpenVipActivity.
        page.Bridge("routerJumpToPage", "{\"routerUrl\":\"sampleapp://sampleapp.example/mine/vipBuy\"}", null);
        assertEquals(OpenVipActivity.class.getName(), opened().getComponent().getClassName());
        page.Bridge("openUrl", "{\"url\":\"" + server.baseUrl() + "h5/song-week\"}", null);
        // a page it opens on its own site gets the token too; one on another site does not
        WebViewActivity songWeek = open(opened());
        assertEquals(server.baseUrl() + "h5/song-week", shadowOf(songWeek.webView).getLastLoadedUrl());
        songWeek.openTime -= 16_000;
        songWeek.Bridge("getUserToken", "", "gotToken");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:gotToken('{\"usertoken\":\"" + PrefsUtil.getToken() + "\"}')", shadowOf(songWeek.webView).getLastLoadedUrl());
        songWeek.Bridge("openUrl", "{\"url\":\"https://example.org/quiz\"}", null);
        WebViewActivity otherSite = open(opened());
        otherSite.openTime -= 16_000;
        otherSite.Bridge("getUserToken", "", "gotToken");
        shadowOf(Looper.getMainLooper()).idle();
        // The page on the other site still shows its own address as the last load, so no token
        // callback was run for it.
        assertEquals("https://example.org/quiz", shadowOf(otherSite.webView).getLastLoadedUrl());
        // The earlier page still answers after other screens opened. goodsId reaches the mall
        // goods screen.
        page.Bridge("jumpToGoodsDetail", "{\"goodsId\":\"G1\"}", null);
        Intent goods = opened();
        assertEquals(MallShopGoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G1", goods.getStringExtra("goodsId"));
        page.Bridge("jumpToProgram", "{\"programId\":\"V2001\"}", null);
        Intent player = opened();
        assertEquals(PlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("V2001", player.getStringExtra("videoId"));
        page.Bridge("jumpToMallSeller", "{\"sellerId\":\"S1\"}", null);
        // sellerId arrives in the started intent as the chantId extra.
        assertEquals("S1", opened().getStringExtra("chantId"));

        assertFalse(page.isFinishing());
        page.Bridge("closeWebView", "{}", null);
        // closeWebView finishes the activity and passes no callback result.
        assertTrue(page.isFinishing());
    }
}
