/*
 * Implements InitTask by delegating to initCommon, whose body is empty.
 */
package app.init;

import android.app.Application;

/**
 * 应用初始化基础工作
 */
public class BaseInitTask implements InitTask{
    @Override
    public void init(Application application) {
        initCommon(application);
    }

    public final void initCommon(Application application) {
    }
}
