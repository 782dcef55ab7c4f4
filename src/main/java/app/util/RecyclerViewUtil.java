/*
 * Scrolls a RecyclerView so that a child view ends up centred inside the padded area. It computes
 * the offset and then calls smoothScrollBy, with an accelerate-decelerate curve, through
 * reflection.
 */
package app.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class RecyclerViewUtil {

    public static int[] computeCenterOffset(final RecyclerView parent, final View target) {
        int parentLeft = parent.getPaddingLeft();
        int parentTop = parent.getPaddingTop();
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int parentBottom = parent.getHeight() - parent.getPaddingBottom();
        int childLeft = target.getLeft() - target.getScrollX();
        int childTop = target.getTop() - target.getScrollY();

        // Offset between the child's current edge and where a centred child would start. For
        // example, parent width 1000 with no padding, child left 700 and width 200 give dx = 700 -
        // (1000 - 200) / 2 = 300.
        int dx = childLeft - parentLeft - (parentRight - parentLeft - target.getWidth()) / 2;
        int dy = childTop - parentTop - (parentBottom - parentTop - target.getHeight()) / 2;
        return new int[]{dx, dy};
    }

    public static void smoothScrollByReflect(final RecyclerView parent, final int dx, final int dy) {
        try {
            // getDeclaredMethod searches only the runtime class itself. For a RecyclerView
            // subclass the lookup fails, the exception is printed and no scroll happens.
            Method method = parent.getClass().getDeclaredMethod("smoothScrollBy",
                int.class, int.class, Interpolator.class);
            method.invoke(parent, dx, dy, new AccelerateDecelerateInterpolator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void smoothScrollToCenter(final RecyclerView parent, final View target) {
        int[] offset = computeCenterOffset(parent, target);
        smoothScrollByReflect(parent, offset[0], offset[1]);
    }
}
