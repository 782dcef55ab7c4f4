/*
 * Delayed focus step posted by ChildKeyListener for Up when the previous goods row in the same
 * store was not yet laid out: it finds the row in the nested list and focuses its check area, or
 * does nothing if it is missing.
 */
package com.telvario.magic.mall;

import android.view.View;

import com.telvario.magic.tv.R;

/**
* 上一条焦点任务
**/
public class PrevChildFocusRunnable implements Runnable {
    public final ChildKeyListener keyListener;
    public final int position;

    public PrevChildFocusRunnable(ChildKeyListener keyListener, int position) {
        this.keyListener = keyListener;
        this.position = position;
    }

    @Override
    public void run() {
        View preItemView2 = keyListener.childAdapter.childList.getLayoutManager().findViewByPosition(position);
        if (null != preItemView2) {
            View nextView = preItemView2.findViewById(R.id.rl_check_child);
            if (null != nextView) {
                nextView.requestFocus();
            }
        }
    }
}
