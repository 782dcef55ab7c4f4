/*
 * Scale animations driven by focus changes.
 */
package app.util;

import android.view.View;

/**
 * 获得焦点时的缩放动画
 */
public class ViewAnimUtil {
    private static final long DURATION = 200;

    /**
     * 从 from 倍缩放到 to 倍
     */
    public static void scaleBounce(View view, float from, float to) {
        if (view == null) {
            return;
        }
        // Cancels any running animation, so after a quick focus change the old animation does not
        // finish over the new one.
        view.animate().cancel();
        view.setScaleX(from);
        view.setScaleY(from);
        view.animate().scaleX(to).scaleY(to).setDuration(DURATION).start();
    }

    /**
     * 获得焦点放大 1.1 倍，失去焦点还原
     */
    public static void addFocusScaleEffect(View view) {
        // Replaces any focus listener the view already has. Gaining focus grows the view from 1.0
        // to 1.1, and losing it shrinks the view back.
        view.setOnFocusChangeListener((v, hasFocus) ->
                scaleBounce(v, hasFocus ? 1.0f : 1.1f, hasFocus ? 1.1f : 1.0f));
    }
}
