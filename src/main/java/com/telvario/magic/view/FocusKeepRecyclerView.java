/*
 * Makes a `RecyclerView` hand focus back to the item it last held. `requestChildFocus` records the
 * adapter position of each child that takes focus, and `setFocusPos` can set it directly. When
 * focus enters the list, `onRequestFocusInDescendants` tries that item first.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 焦点回到列表时落在记住的位置上（setFocusPos 设置，焦点移动时更新）
 */
public class FocusKeepRecyclerView extends RecyclerView {
    /**
     * Starts at 0, so the first item is tried until another position is recorded.
     */
    private int focusPos;

    public FocusKeepRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FocusKeepRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusPos(int focusPos) {
        this.focusPos = focusPos;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION) {
            focusPos = position;
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Null when the remembered item is not laid out, for example scrolled away; the default
        // search among children then chooses.
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(focusPos);
        if (view != null && view.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
}
