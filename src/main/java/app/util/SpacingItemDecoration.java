/*
 * Adds a left gap and a bottom gap, converted from dp, to each grid item, and removes the left gap
 * for items in the first column.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左/底部间距
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int leftSpacing;
    public int bottomSpacing;
    public int spanCount;

    public SpacingItemDecoration(int leftSpacing, int bottomSpacing) {
        this.leftSpacing = DensityUtil.dpToPx(leftSpacing);
        this.bottomSpacing = DensityUtil.dpToPx(bottomSpacing);
    }

    public SpacingItemDecoration setSpanCount(int spanCount) {
        this.spanCount = spanCount ;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
        outRect.set(leftSpacing, 0, 0, bottomSpacing);
        outRect.left = leftSpacing;
        int pos = parent.getChildLayoutPosition(view);
        // setSpanCount must be called before layout, because the default 0 makes this modulo
        // throw. With 3 columns, positions 0, 3 and 6 get no left gap.
        if(pos%spanCount == 0){
            outRect.left = 0;
        }
    }
}
