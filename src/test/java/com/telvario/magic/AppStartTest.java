package com.telvario.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.bean.LoginBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util.PrefsUtil;

/** The job "start the app process", and the stored-login rules App rests on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void resetARouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void applicationFromManifestRunsItsStartUpTasksInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof App);
        assertSame(app, App.getInstance());
        assertTrue(App.screenWidth > 0 && App.screenHeight > 0);
        // ARouter found its own interceptor service at init only because CoreSetup registered
        // the route classes before ARouterInitTask ran.
        Field service = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("interceptorService");
        service.setAccessible(true);
        assertNotNull(service.get(null));
    }

    @Test
    public void storedLoginIsRestoredAndNullLoginBlanksTheUser() {
        App app = App.getInstance();
        LoginBean bean = new LoginBean();
        bean.setToken("t-1");
        bean.setUserId("u-1");
        bean.setUserName("Ann");
        bean.setUserIcon("");
        bean.setBabyName("Bo");
        app.setLoginBean(bean);
        // read back at once, as the next request does
        assertEquals("u-1", PrefsUtil.getUserId());
        assertEquals("t-1", PrefsUtil.getToken());

        app.loginBean = null; // a new process: only the stored copy is left
        assertEquals("Ann", app.getLoginBean().getUserName());
        assertEquals("t-1", app.getLoginBean().getToken());

        app.setLoginBean(null);
        assertTrue(PrefsUtil.getUserId().isEmpty() && PrefsUtil.getToken().isEmpty()
                && PrefsUtil.getUserName().isEmpty() && PrefsUtil.getStringOrEmpty("login_bean").isEmpty());
        assertNull(app.getLoginBean());
    }
}
