package com.telvario.magic.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.App;
import com.telvario.magic.bean.LoginBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** The mall screens as the app opens them, against the backend stand-in. */
final class MallScreens {

    static final String PHONE = "13800000001";

    private MallScreens() {
    }

    /** Logs the seed user in and keeps the login as the login screen does. */
    static void logIn(BackendServer server) {
        App.getInstance().setLoginBean(JSON.parseObject(server.login(PHONE).toJSONString(), LoginBean.class));
    }

    /** Lets the clock move in small steps (answers arrive on the main looper) until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the activity the app started last, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for with the intent, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
