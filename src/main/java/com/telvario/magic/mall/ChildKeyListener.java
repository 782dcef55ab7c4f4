/*
 * Moves focus up and down between goods rows, and across store boundaries, when a D-pad key
 * reaches a row's check area. It scrolls the target into view, then focuses the target at once if
 * the layout manager already has a view for it. If not, it posts a focus runnable that tries again
 * after 100 ms. Key-up events of these keys return false, and all other keys fall through.
 */
package com.telvario.magic.mall;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.telvario.magic.tv.R;

/**
* key监听器
**/
public class ChildKeyListener implements View.OnKeyListener {
    public final ChildAdapter childAdapter;
    /**
     * The row's position in its store's goods list at the time the row was bound.
     */
    public final int childPos;

    public ChildKeyListener(ChildAdapter childAdapter, int childPos) {
        this.childAdapter = childAdapter;
        this.childPos = childPos;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //处理将焦点转入下一个item的逻辑
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int nextPos = childPos + 1;
            int nextGroupPos = childAdapter.groupPos + 1;
            // Past the last goods row of this store, the target becomes the next store's header
            // check area; for example child 2 of 3 in store 0 moves to store 1.
            if (nextPos >= childAdapter.storeBean.carList.size()) {//当前相同父类下不够，找下一个父类
                if (nextGroupPos >= childAdapter.storeAdapter.activity.getStoreAdapter().getDatas().size()) {
                    // On the last store, Down is consumed and focus stays where it is.
                    return true;
                }
                childAdapter.storeAdapter.activity.list_item.getLayoutManager().scrollToPosition(nextGroupPos);

                View preItemView = childAdapter.storeAdapter.activity.list_item.getLayoutManager().findViewByPosition(nextGroupPos);
                if (null != preItemView) {
                    View nextView = preItemView.findViewById(R.id.rl_check);
                    if (null != nextView) {
                        nextView.requestFocus();
                    }
                } else {
                    // findViewByPosition returns null until the scroll has produced a layout pass,
                    // so the focus request is retried after a delay.
                    new Handler().postDelayed(new NextGroupFocusRunnable(this, nextGroupPos), 100);
                }
            } else {
                // Inside the same store, the next goods row is scrolled into view within this
                // nested list.
                childAdapter.childList.getLayoutManager().scrollToPosition(nextPos);

                View preItemView = childAdapter.childList.getLayoutManager().findViewByPosition(nextPos);
                if (null != preItemView) {
                    View nextView = preItemView.findViewById(R.id.rl_check_child);
                    if (null != nextView) {
                        nextView.requestFocus();
                    }
                } else {
                    new Handler().postDelayed(new NextChildFocusRunnable(this, nextPos), 100);
                }
            }
            return true;
        }
        //处理将焦点转入上一个item的逻辑
        else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int prevPos = childPos - 1;
            int groupPos = childAdapter.groupPos;
            // From the first goods row, Up goes to this store's own header check area, not to the
            // previous store.
            if (prevPos < 0) {//当前父类下不够 回到父类
                childAdapter.storeAdapter.activity.list_item.getLayoutManager().scrollToPosition(groupPos);
                View preItemView = childAdapter.storeAdapter.activity.list_item.getLayoutManager().findViewByPosition(groupPos);
                if (null != preItemView) {
                    View nextView = preItemView.findViewById(R.id.rl_check);
                    if (null != nextView) {
                        nextView.requestFocus();
                    }
                } else {
                    new Handler().postDelayed(new PrevGroupFocusRunnable(this, groupPos), 100);
                }
                return true;
            } else {
                childAdapter.childList.getLayoutManager().scrollToPosition(prevPos);

                View preItemView = childAdapter.childList.getLayoutManager().findViewByPosition(prevPos);
                if (null != preItemView) {
                    View nextView = preItemView.findViewById(R.id.rl_check_child);
                    if (null != nextView) {
                        nextView.requestFocus();
                    }
                } else {
                    new Handler().postDelayed(new PrevChildFocusRunnable(this, prevPos), 100);
                }
            }
            return true;
        }
        return false;
    }
}
