/*
 * A RecyclerView that rewrites each D-pad focus search. focusSearch asks the parent for the next
 * view and hands it to resolveFocus. Guided by four flags read from XML attributes, resolveFocus
 * may step to a neighbouring adapter position, keep focus where it is, or accept the default
 * result. The focused child is also drawn after all others.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.tv.R;

public class LimitHVRecyclerView extends RecyclerView {

    public boolean canOutVertical = true;
    public boolean canOutHorizontal = true;
    public boolean loopLeft;
    public boolean loopRight;

    public LimitHVRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LimitHVRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitHVRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Without this flag the framework never calls getChildDrawingOrder, so the focused child
        // would not be drawn on top.
        setChildrenDrawingOrderEnabled(true);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LimitHVRecyclerView);

        // Index 0 sets canOutHorizontal, 3 canOutVertical, 1 loopLeft and 2 loopRight. Both exits
        // default to allowed and both steps to off.
        canOutHorizontal = t.getBoolean(0, true);
        canOutVertical = t.getBoolean(3, true);
        loopLeft = t.getBoolean(1, false);
        loopRight = t.getBoolean(2, false);

        t.recycle();
    }

    public View resolveFocus(View focusView, View currentFocus, int direction) {
        try {
            // The next adapter position wins if it is laid out. If it is not, focus stays only
            // when position + 1 equals the item count of the adapter (getItemCount, not the count of
            // attached children). Any other case falls through.
            if (loopRight && direction == View.FOCUS_RIGHT) {
                // Example: with 10 items and focus at position 9, position 10 has no view and
                // getItemCount is 10, so focus stays on the current item.
                int currentPosition = getLayoutManager().getPosition(currentFocus);
                View rightView = getLayoutManager().findViewByPosition(currentPosition + 1);
                if (rightView != null) {
                    return rightView;
                } else if (getLayoutManager().getItemCount() == currentPosition + 1) {
                    return currentFocus;
                }
            }

            if (loopLeft && direction == View.FOCUS_LEFT) {
                int currentPosition = getLayoutManager().getPosition(currentFocus);
                // At position 0 there is no left neighbour, so the search falls through to the
                // exit checks below.
                if (currentPosition > 0) {
                    View leftView = getLayoutManager().findViewByPosition(currentPosition - 1);
                    if (leftView != null) {
                        return leftView;
                    }
                }
            }

            if (focusView != null) {
                View v = findContainingItemView(focusView);
                // A null containing item means the candidate lies outside this list's items, so
                // focus would leave the list; only then are the exit flags applied. A candidate
                // inside an item reaches the final return unchanged.
                if (v == null) {
                    if (!canOutVertical) {
                        if (direction == View.FOCUS_DOWN || direction == View.FOCUS_UP) {
                            return currentFocus;
                        }
                    }

                    if (!canOutHorizontal) {
                        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                            return currentFocus;
                        }
                    }
                    return focusView;
                }
            }
        } catch (Exception ee) {
            Log.i("hbm","自定义寻焦异常");
        }
        return focusView;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View foundView = super.focusSearch(focused, direction);
        // With no focused view there is no position to resolve against, so the default result is
        // returned.
        if (focused == null) return foundView;
        return resolveFocus(foundView, focused, direction);
    }

    // Draws the focused child last so it stays on top of its neighbours.
    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        View currentFocus = this.getFocusedChild();
        if (currentFocus == null) return super.getChildDrawingOrder(childCount, i);
        int idx = this.indexOfChild(currentFocus);
        // Example: five children with the focused one at index 1 give the order 0, 2, 3, 4, 1.
        // Slot i skips the focused index, and the final slot draws it.
        if (i == childCount - 1) return idx;
        if (i < idx) return i;
        return i + 1;
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        super.smoothScrollBy(dx, dy, interpolator);
    }

    public void setCanOutVertical(boolean canOutVertical) {
        this.canOutVertical = canOutVertical;
    }

    public void setCanOutHorizontal(boolean canOutHorizontal) {
        this.canOutHorizontal = canOutHorizontal;
    }
}
