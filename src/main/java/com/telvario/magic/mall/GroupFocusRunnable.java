/*
 * Delayed focus step that StoreKeyListener posts when the previous store's row was not yet laid
 * out. It finds the store row by group position, then its nested goods list, then the goods row by
 * child position, and focuses that row's check area. If the store row or the goods row cannot be
 * found, it does nothing.
 */
package com.telvario.magic.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.tv.R;

/**
* 二级焦点任务Runnable
**/
public class GroupFocusRunnable implements Runnable {
    public final StoreKeyListener keyListener;
    public final int groupPos;
    public final int childPos;

    public GroupFocusRunnable(StoreKeyListener keyListener, int groupPos, int childPos) {
        this.keyListener = keyListener;
        this.groupPos = groupPos;
        this.childPos = childPos;
    }

    @Override
    public void run() {
        View preItemView = keyListener.storeAdapter.activity.list_item.getLayoutManager().findViewByPosition(groupPos);
        if (null != preItemView) {

            RecyclerView preKindListView = preItemView.findViewById(R.id.list_child);
            // childPos is the last goods index StoreKeyListener computed for that store.
            View preItemView2 = preKindListView.getLayoutManager().findViewByPosition(childPos);
            if (null != preItemView2) {

                View nextView2 = preItemView2.findViewById(R.id.rl_check_child);
                if (null != nextView2) {
                    nextView2.requestFocus();
                }
            }
        }
    }
}
