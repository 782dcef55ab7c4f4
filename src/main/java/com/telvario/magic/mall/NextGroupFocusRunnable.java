/*
 * Delayed focus step posted by ChildKeyListener when moving down past a store's last goods row: it
 * looks up the next store row in the main list and focuses its header check area, or does nothing
 * if the row or check area is missing.
 */
package com.telvario.magic.mall;

import android.view.View;

import com.telvario.magic.tv.R;

/**
* 下一个店铺焦点任务Runnable
**/
public class NextGroupFocusRunnable implements Runnable {
    public final ChildKeyListener keyListener;
    public final int position;

    public NextGroupFocusRunnable(ChildKeyListener keyListener, int position) {
        this.keyListener = keyListener;
        this.position = position;
    }

    @Override
    public void run() {
        View preItemView = keyListener.childAdapter.storeAdapter.activity.list_item.getLayoutManager().findViewByPosition(position);
        if (null != preItemView) {
            View nextView = preItemView.findViewById(R.id.rl_check);
            if (null != nextView) {
                nextView.requestFocus();
            }
        }
    }
}
