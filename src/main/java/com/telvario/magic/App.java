/*
 * Holds process-wide app state, partly in static fields and partly on the single instance set at
 * startup, and keeps the login session as JSON in preferences. The login getter parses that JSON
 * lazily into a cached field, and the setter replaces the cache and rewrites the stored JSON along
 * with individual user fields. Startup runs the common and core setup, records the screen size,
 * then runs the init tasks in list order.
 */
package com.telvario.magic;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.google.gson.Gson;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.PersonalConfigBean;
import com.telvario.magic.bean.UserInfoBean;

import app.dialog.OtherTvPage;
import app.init.ARouterInitTask;
import app.init.BaseInitTask;
import app.init.InitTask;
import app.init.StrictModeInitTask;
import app.util.PrefsUtil;
import app.util.ScreenUtil;

import core.base.setup.CoreSetup;
import lib.common.base.init.CommonInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用程序Application类，用于管理app的属性
 */
public class App extends MultiDexApplication {

    /**
     * Preference key for the login bean's JSON; an empty value there means no user is logged in.
     */
    private static final String LOGIN_BEAN_KEY = "login_bean";
    public PersonalConfigBean personalConfig;
    public static Map<String, String> paramMap;
    /**
     * 需更新
     */
    public static boolean isUpgradeRequired;
    public static int screenWidth, screenHeight;
    /**
     * 服务器时间
     */
    public static long lastTimestamp;
    public static AliyunSts.StsBean stsBean;
    /**
     * 当前选中tab的标签
     */
    public static String currentTabId = "0";

    /**
     * 是否开启Debug模式
     */
    public static boolean isDebugMode;
    public static String pendingMessage = "";
    public static App instance;
    /**
     * 是否首次启动，非杀死进程再启动
     */
    public static boolean isFirstLaunch;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes from secondary dex files can load during startup.
        MultiDex.install(base);
    }

    public LoginBean loginBean;
    public UserInfoBean userInfo;

    public LoginBean getLoginBean() {
        // Preferences are read only while the cache is empty, so later direct preference edits are
        // not seen here.
        if (loginBean == null) {
            // Null or empty stored JSON returns null and leaves the cache null, so the next call
            // checks preferences again.
            if (PrefsUtil.getStringOrEmpty(LOGIN_BEAN_KEY) == null || PrefsUtil.getStringOrEmpty(LOGIN_BEAN_KEY).equals(""))
                return null;
            loginBean = new Gson().fromJson(PrefsUtil.getStringOrEmpty(LOGIN_BEAN_KEY), LoginBean.class);
        }
        return loginBean;
    }
    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        // Stays empty when logging out, so the stored value makes getLoginBean return null.
        String json = "";
        if (loginBean != null) {
            json = new Gson().toJson(loginBean);

            PrefsUtil.setUserIcon(loginBean.getUserIcon());
            PrefsUtil.setToken(loginBean.getToken());
            PrefsUtil.setUserName(loginBean.getUserName());
            PrefsUtil.setUserId(loginBean.getUserId());
            PrefsUtil.setUserIcon(loginBean.getUserIcon());
            PrefsUtil.setBabyName(loginBean.getBabyName());
        } else {
            //清空token信息
            PrefsUtil.setToken("");
            PrefsUtil.setUserName("");
            PrefsUtil.setUserId("");
            PrefsUtil.setUserIcon("");
            PrefsUtil.setBabyName("");
            PrefsUtil.setExpireTime("");
        }
        PrefsUtil.putValue(LOGIN_BEAN_KEY, json);
    }
    public HomeSectionBean homeSection;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so init code that calls getInstance gets this object rather than null.
        instance = this;
        CommonInitializer.init(this);
        List<InitTask> tasks = new ArrayList<>();
        tasks.add(new BaseInitTask());
        tasks.add(new StrictModeInitTask());
        tasks.add(new ARouterInitTask());
        // The tasks are built earlier but run only after this setup and the screen measurement.
        CoreSetup.setup(this);
        screenWidth= ScreenUtil.getScreenWidth(this);
        screenHeight= ScreenUtil.getScreenHeight(this);
        // Tasks run in insertion order: base, then strict mode, then ARouter.
        for (InitTask task : tasks) {
            task.init(this);
        }
    }
    public OtherTvPage dataService;

}
