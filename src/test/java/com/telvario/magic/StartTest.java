/*
 * Drives the app's start through ScreenRunner and checks where it lands, then checks one router
 * navigation on its own. Both launch tests build their first screen from launchIntent. The first
 * test starts a BackendServer and points AppConfig.baseUrl at it before any screen exists. The
 * no-network test starts no server and clears the active network instead. tearDown destroys the
 * ARouter instance and stops the server only when a test started one, since backend stays null
 * otherwise.
 */
package com.telvario.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.AppConfig;
import stubs.server.BackendServer;

/** The start as a user meets it, and router navigation from the start's route table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        // Destroying the shared ARouter instance after each test gives the next test a router that
        // has not been set up yet.
        ARouter.getInstance().destroy();
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The launcher intent is resolved from the manifest, and its component's class name is what
     * ScreenRunner.start loads and builds.
     */
    static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherEndsOnTheHomeScreenWithTheBackendsTabs() throws Exception {
        backend = BackendServer.start();
        // This is set before the first screen is created, so requests made during the splash
        // already go to the server's address.
        AppConfig.baseUrl = backend.baseUrl();
        ScreenRunner runner = new ScreenRunner(launchIntent());
        // Straight after construction, before any clock moves, the current screen is still the
        // splash.
        assertTrue(runner.current instanceof WelcomeActivity);

        // 15000 ms in 100 ms steps gives 150 steps, and each step may replace current with an
        // activity that was just started.
        Activity screen = runner.run(15000, 100);

        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        List<String> shown = ScreenRunner.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "动画", "短视频", "商城", "我的")));
        assertTrue("typeId 53 tabs are dropped", !shown.contains("活动"));
    }

    @Test
    public void withoutNetworkTheSplashShowsItsDialogAndStays() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ScreenRunner runner = new ScreenRunner(launchIntent());
        WelcomeActivity splash = (WelcomeActivity) runner.current;

        // 15000 ms in 500 ms steps gives 30 steps; assertSame holds only if no activity was
        // started, since run replaces current whenever one is.
        assertSame(splash, runner.run(15000, 500));
        assertTrue(splash.noNetworkDialog.isShowing());
        assertNull(splash.presenter);
    }

    @Test
    public void routerOpensTheShopWithItsChantIdInjected() {
        MallShopActivity.launchByChantId("S42");
        // The main looper is idled so that work posted during navigation runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallShopActivity.class.getName(), next.getComponent().getClassName());
        // Only create() is run, and chantId must already hold the routed value by then.
        MallShopActivity shop = Robolectric.buildActivity(MallShopActivity.class, next).create().get();
        assertEquals("S42", shop.chantId);
    }
}
