/*
 * Turns on StrictMode at startup, with thread and VM policies that detect every check the builders
 * offer and only log violations.
 */
package app.init;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

/**
 * 严苛模式初始化
 */
public class StrictModeInitTask implements InitTask {
    @Override
    public void init(Application application) {
        // Devices below API 18 skip both policies entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            enableThreadPolicy();
            enableVmPolicy();
        }
    }

    public final void enableThreadPolicy() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    public final void enableVmPolicy() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }
}
