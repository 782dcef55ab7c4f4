/*
 * Converts dp to whole pixels using the system display density.
 */
package app.util;

import android.content.res.Resources;

/**
 * dp 转 px（按系统屏幕密度）
 */
public class DensityUtil {

    public static int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
