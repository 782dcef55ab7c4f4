/*
 * Turns RecyclerView scroll events into per-item shown and hidden callbacks. It remembers the last
 * visible range and reports only the positions that enter or leave it. attachTo must be called
 * first to register scrollListener, which reads the first and last visible positions from the
 * LinearLayoutManager and passes them to updateRange. The first range that qualifies reports every
 * position as shown; later ranges report only the change at each edge.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollTracker {
    /**
     * -1 means no range has been recorded yet.
     */
    public int firstPosition = -1;
    public int lastPosition;
    public ScrollStatusListener listener;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (llm != null) {
                int first = llm.findFirstVisibleItemPosition();
                int last = llm.findLastVisibleItemPosition();
                // A last position of 0 is treated as nothing visible, and first equal to last also
                // gives 0, so single-item ranges are never passed on.
                int count = last != 0 ? last - first : 0;
                if (count != 0) {
                    updateRange(first, last);
                }
            }
        }
    };

    public final void updateRange(int first, int end) {
        if (end - first > 0) {
            // 第一次
            if (firstPosition == -1) {
                firstPosition = first;
                lastPosition = end;
                // Both ends are inclusive: a first range of 0..4 reports 0, 1, 2, 3 and 4 as
                // shown.
                for (int i = firstPosition; i < lastPosition + 1; i++) {
                    if (listener != null) {
                        listener.onItemShown(i);
                    }
                }
            } else {
                if (first != firstPosition) {
                    // Leading edge: moving from 2 to 4 hides 2 and 3, and moving from 4 to 2 shows
                    // 2 and 3.
                    if (first > firstPosition) {
                        for (int i = firstPosition; i < first; i++) {
                            if (listener != null) {
                                listener.onItemHidden(i);
                            }
                        }
                    }
                    else {
                        for (int i = first; i < firstPosition; i++) {
                            if (listener != null) {
                                listener.onItemShown(i);
                            }
                        }
                    }
                    firstPosition = first;
                }
                if (end != lastPosition) {
                    // The trailing edge works on the positions after the old end: growing from 5
                    // to 7 shows 6 and 7, and shrinking from 7 to 5 hides 6 and 7.
                    if (end > lastPosition) {
                        for (int i = lastPosition; i < end; i++) {
                            if (listener != null) {
                                listener.onItemShown(i + 1);
                            }
                        }
                    } else {
                        for (int i = end; i < lastPosition; i++) {
                            if (listener != null) {
                                listener.onItemHidden(i + 1);
                            }
                        }
                    }
                    lastPosition = end;
                }
            }
        }
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public interface ScrollStatusListener {
        void onItemHidden(int itemPosition);

        void onItemShown(int itemPosition);
    }

    /**
     * Events raised before a listener is set are not replayed, but the stored range still moves
     * forward.
     */
    public void setOnScrollStatusListener(ScrollStatusListener listener) {
        this.listener = listener;
    }

}
