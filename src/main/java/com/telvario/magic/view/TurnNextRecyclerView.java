/*
 * Asks a listener for the next page when focus lands in the list's last row. Each focused child's
 * adapter position is compared with the adapter's item count. On a hit the flag is cleared before
 * the listener runs, so later focus moves stay silent until the caller calls
 * `setCanLoadMore(true)` again.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 焦点移到列表最后一行时翻页：可以加载更多时通知监听器加载下一页。通知后暂停，直到调用方再次
 * setCanLoadMore(true)，避免同一页重复请求。
 */
public class TurnNextRecyclerView extends LimitHVRecyclerView {
    private boolean canLoadMore = true;
    private OnLoadMoreListener loadMoreListener;

    public TurnNextRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TurnNextRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (loadMoreListener == null || !canLoadMore || position == NO_POSITION || getAdapter() == null) {
            return;
        }
        // Only a `GridLayoutManager` gives more than one item per row; any other layout manager
        // counts a single item as the last row.
        int span = getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
        // With 20 items and 4 spans, positions 16 to 19 trigger; with fewer items than spans,
        // every position does.
        if (position >= getAdapter().getItemCount() - span) {
            canLoadMore = false;
            loadMoreListener.onLoadMore(position);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }
}
