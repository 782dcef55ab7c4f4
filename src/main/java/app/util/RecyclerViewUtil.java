package app.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class RecyclerViewUtil {

    public static int[] computeCenterOffset(final RecyclerView parent, final View target) {
        int left1 = parent.getPaddingLeft();
        int top1 = parent.getPaddingTop();
        int right1 = parent.getWidth() - parent.getPaddingRight();
        int bottom1 = parent.getHeight() - parent.getPaddingBottom();
        int left2 = target.getLeft() - target.getScrollX();
        int top2 = target.getTop() - target.getScrollY();

        int dx = left2 - left1 - (right1 - left1 - target.getWidth()) / 2;
        int dy = top2 - top1 - (bottom1 - top1 - target.getHeight()) / 2;
        return new int[]{dx, dy};
    }

    public static void smoothScrollByReflect(final RecyclerView parent, final int dx, final int dy) {
        try {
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
