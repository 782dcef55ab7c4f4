/*
 * Hosts `WebPageFragment2` in an empty `FragmentActivity` after logging a seed user in through the
 * test backend. It then checks three things: the URL its web view loaded, that the loading view
 * shows, and that a `getUserToken` bridge call is answered by loading a `javascript:` URL that
 * calls the named callback with the user's token.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The H5 home tab, a public call: a screen that holds the page loads it and answers its token. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragment2Test extends BackendTest {

    @Test
    public void itLoadsItsPageAndItsBridgeAnswersTheUsersToken() {
        LoginBean login = JSON.parseObject(server.login("13800000001").toJSONString(), LoginBean.class);
        App.getInstance().setLoginBean(login);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebPageFragment2 page = WebPageFragment2.newInstance(server.baseUrl() + "h5/event");
        // `commitNow` adds the fragment synchronously, so its view and first page load exist
        // before the asserts.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(server.baseUrl() + "h5/event", shadowOf(page.webPageView.getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.webPageView.loadingView.getVisibility());

        // The arguments are the bridge method, its JSON arguments and the name of the callback the
        // reply calls.
        page.Bridge("getUserToken", "{}", "onToken");
        assertEquals("javascript:onToken('{\"usertoken\":\"" + login.getToken() + "\"}')",
                shadowOf(page.webPageView.getWebView()).getLastLoadedUrl());
    }
}
