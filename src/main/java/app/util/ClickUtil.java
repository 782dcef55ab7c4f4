/*
 * Reports whether a call comes less than 400 ms after the previous call, and records the time of
 * every call, including fast ones.
 */
package app.util;

import android.util.TypedValue;

public class ClickUtil {
    public static long lastClickTime;

    static {
        new TypedValue();
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = ((time - lastClickTime) < 400);
        lastClickTime = time;
        return flag;
    }


}
