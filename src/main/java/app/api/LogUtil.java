/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text "null".
 */
package app.api;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * 输出一行日志
     */
    public static void init(String msg) {
        // Debug level, under the fixed tag.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
