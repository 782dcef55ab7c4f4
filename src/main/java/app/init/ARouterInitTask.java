/*
 * Initializes the ARouter routing library for the application, enabling debug mode before init.
 */
package app.init;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: 路由初始化
 */
public class ARouterInitTask implements InitTask{
    @Override
    public void init(Application application) {
        ARouter.openDebug();
        ARouter.init(application);
    }
}
