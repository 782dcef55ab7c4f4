package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

/**
 * Stand-in for the Aliyun demo module's click guard (the module can't be had): a click that comes
 * within MIN_INTERVAL ms after the last accepted one is a fast click (a clock that starts again,
 * as each test's does, starts afresh).
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClick && now - lastClick < MIN_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
