/*
 * Arranges children in rows from left to right with 20 px gaps, wrapping when the next child would
 * pass 20 px from the right edge. onMeasure gives each child 10 px padding, measures it at its
 * natural size and counts rows to set the height. onLayout repeats that walk to place each child,
 * and cuts the text of a TextView too wide for one row. Row positions come from the current
 * child's height times the row count, so rows line up only when children share one height.
 */
package com.telvario.magic.mall.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WordWrapView extends ViewGroup {
    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 子View在viewgroup中所在的行数
        int mLines = 1;
        // ViewGroup的宽度
        final int width = right - left;
        // 子View布局的右边界X坐标
        int childLeft = 0;
        // 获取子View的个数
        final int count = getChildCount();
        // 遍历子View进行布局
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // 子View连同间距占据的宽度
            int stepW = childW + 20;
            // childLeft is the right edge of the child. Example: width 500 and three 200 px
            // children give right edges 220 and 440; the third reaches 660, past 480, so it wraps
            // to row 2 with right edge 220.
            childLeft += stepW;
            // 如果子View累计的width超过了ViewGroup的宽度就需要换行布局,屏幕的宽度-右边距
            if (childLeft > (width - 20)) {
                if (i != 0) {
                    mLines++;
                } else {
                    // For the first child childLeft already equals stepW, so only the oversize
                    // check below applies and no row is added.
                    stepW = childLeft;
                }
                if (stepW > (width - 20)) {
                    // 单个子View超过一行的宽度时截断文字
                    if (child instanceof TextView) {
                        TextView text = (TextView) child;
                        // truncateAt is computed for each oversized TextView from its own text.
                        // Example: 30 chars, childW 600, width 440 gives 30 * 400 / 600 - 1 = 19
                        // chars.
                        truncateAt = text.getText().toString().length() * (width - 40) / childW - 1;
                        text.setText(text.getText()
                                .toString().substring(0, truncateAt) + "...");
                    }
                    // An oversized child is narrowed so it spans from 20 to width - 20.
                    childW = width - 40;
                    childLeft = width - 20;
                } else {
                    childLeft = stepW;
                }
            }
            // 实际需要布局的子View的childTop等于子View的高度*当前所占行数
            int childTop = (childH + 20) * mLines;
            child.layout(childLeft - childW, childTop - childH, childLeft, childTop);
        }
    }

    public int truncateAt = 0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ViewGroup的总宽度
        int viewGroupWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 当前的行数
        int row = 1;
        // 子View的宽度
        int childW = 0;
        // 子View的高度
        int childH = 0;
        // 当前行已占用的宽度
        int childM_W = 0;
        // 所有子View占据的总高度
        int childM_H = 0;
        // 总共的子View的个数
        int mChildCount = getChildCount();
        // 开始遍历子View
        for (int i = 0; i < mChildCount; i++) {
            View child = getChildAt(i);

            child.setPadding(10, 10, 10, 10);

            // A spec of 0 is UNSPECIFIED with size 0, so children report their natural sizes
            // regardless of this group's width; only onLayout narrows an oversized one.
            child.measure(0,0);
            // 子View占据的宽度
            childW = child.getMeasuredWidth();
            // 子View占据的高度
            childH = child.getMeasuredHeight();
            // 子View累计的宽度
            childM_W += childW + 20;
            // 超出宽度时换行，第一个子View不换行
            if (childM_W > viewGroupWidth - 20 && i != 0) {
                row++;
                childM_W = childW + 20;
            }
            // 计算累计的高度
            childM_H = (childH + 20) * row;
        }
        // 加上底部间距
        childM_H += 20;
        // 设置ViewGroup的宽度和高度
        setMeasuredDimension(viewGroupWidth, childM_H);
    }
}
