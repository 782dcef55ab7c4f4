package com.cicada.player.utils;

import android.content.Context;

/**
 * Stand-in for the Aliyun player engine's logger (the SDK can't be had): one switch for the
 * console log, which the stand-in player reads.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();
    private boolean consoleLog = true;

    public static Logger getInstance(Context context) {
        return INSTANCE;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }

    public boolean isConsoleLogEnabled() {
        return consoleLog;
    }
}
