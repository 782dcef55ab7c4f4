package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

/**
 * Stand-in for the Aliyun demo module's click guard (the module can't be had): a click that comes
 * within MIN_INTERVAL ms of the last accepted one is a fast click.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
