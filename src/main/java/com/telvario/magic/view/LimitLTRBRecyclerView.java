/*
 * A RecyclerView that can stop D-pad focus from leaving it through any of its four edges.
 * focusSearch takes the parent's result; when that result lies outside every item of the list, it
 * returns the current view instead for each blocked direction. Item animations are turned off. The
 * four flags come from XML attributes and can be changed through the setters, taking effect on the
 * next search.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.tv.R;

public class LimitLTRBRecyclerView extends RecyclerView {

    public boolean canOutLeft = true;
    public boolean canOutRight = true;
    public boolean canOutTop = true;
    public boolean canOutBottom = true;

    public LimitLTRBRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LimitLTRBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitLTRBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setChildrenDrawingOrderEnabled(true);
        setItemAnimator(null);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LimitLTRBRecyclerView);

        // Index 1 maps to left, 2 to right, 3 to top and 0 to bottom. Each edge stays open when
        // its attribute is absent.
        canOutLeft = t.getBoolean(1, true);
        canOutRight = t.getBoolean(2, true);
        canOutTop = t.getBoolean(3, true);
        canOutBottom = t.getBoolean(0, true);

        t.recycle();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View view = super.focusSearch(focused, direction);
        if (focused == null) return view;
        // A null search result passes through unchanged, so the flags only act when the parent
        // actually found a target.
        if (view != null) {
            View itemView = findContainingItemView(view);
            // Targets inside an item are always returned as found, so movement between items is
            // never blocked; only exits are.
            if (itemView == null) {
                if (direction == View.FOCUS_LEFT && !canOutLeft) return focused;
                if (direction == View.FOCUS_RIGHT && !canOutRight) return focused;
                if (direction == View.FOCUS_UP && !canOutTop) return focused;
                if (direction == View.FOCUS_DOWN && !canOutBottom) return focused;
            }
        }
        return view;
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        super.smoothScrollBy(dx, dy, interpolator);
    }

    public void setCanOutLeft(boolean canOutLeft) {
        this.canOutLeft = canOutLeft;
    }

    public void setCanOutRight(boolean canOutRight) {
        this.canOutRight = canOutRight;
    }

    public void setCanOutTop(boolean canOutTop) {
        this.canOutTop = canOutTop;
    }

    public void setCanOutBottom(boolean canOutBottom) {
        this.canOutBottom = canOutBottom;
    }
}
