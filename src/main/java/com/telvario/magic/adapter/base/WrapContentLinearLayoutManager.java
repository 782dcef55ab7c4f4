/*
 * A LinearLayoutManager that adds no behaviour of its own; its one constructor passes context,
 * orientation and the reverse flag straight to the parent.
 */
package com.telvario.magic.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 评论列表的线性布局管理器
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
