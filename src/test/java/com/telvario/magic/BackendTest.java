package com.telvario.magic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telvario.magic.bean.LoginBean;

import org.junit.After;
import org.junit.Before;

import app.AppConfig;
import stubs.server.BackendServer;

/** A test against the backend stand-in: each test gets a fresh server that the app's base URL points at. */
public abstract class BackendTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        AppConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopBackend() {
        ARouter.getInstance().destroy();
        server.stop();
    }

    /** Logs a seed user in as the login screen stores it. */
    protected LoginBean logIn(String phone) {
        LoginBean bean = JSON.parseObject(server.login(phone).toJSONString(), LoginBean.class);
        App.getInstance().setLoginBean(bean);
        return bean;
    }
}
