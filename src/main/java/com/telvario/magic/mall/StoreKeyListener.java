/*
 * Moves focus from a store header up to the last goods row of the previous store when Up is
 * pressed. It scrolls that store into view and focuses the goods row's check area right away if it
 * is laid out. Otherwise it posts a GroupFocusRunnable that tries again after 100 ms. Up on the
 * first store is consumed with no move, and all other keys return false.
 */
package com.telvario.magic.mall;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.tv.R;

/**
* 一级key监听器
**/
public class StoreKeyListener implements View.OnKeyListener {
    public final StoreAdapter storeAdapter;
    public final int position;

    public StoreKeyListener(StoreAdapter storeAdapter, int position) {
        this.storeAdapter = storeAdapter;
        this.position = position;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //处理将焦点转入上一个店铺最后一个商品的逻辑
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // For the first store, prevPos is -1 and nothing moves, but Up is still consumed.
            int prevPos = position - 1;
            if (prevPos >= 0) {
                // A previous store with 4 goods gives itemCount 4 and target child 3.
                int itemCount = storeAdapter.activity.getStoreAdapter().getDatas().get(prevPos).carList.size();
                int nextNumberPos = itemCount - 1;
                // If the previous store has no goods, the key is consumed and focus stays on this
                // header.
                if (nextNumberPos < 0) {
                    return true;
                }
                storeAdapter.activity.list_item.getLayoutManager().scrollToPosition(prevPos);
                View preItemView = storeAdapter.activity.list_item.getLayoutManager().findViewByPosition(prevPos);
                if (null != preItemView) {
                    RecyclerView preKindListView = preItemView.findViewById(R.id.list_child);
                    View preNumberItemView = preKindListView.getLayoutManager().findViewByPosition(nextNumberPos);
                    if (null != preNumberItemView) {
                        View nextView = preNumberItemView.findViewById(R.id.rl_check_child);
                        if (null != nextView) {
                            nextView.requestFocus();
                        }
                    }
                } else {
                    // The store row is not laid out until after the scroll, so the nested lookup
                    // is retried after a delay.
                    new Handler().postDelayed(new GroupFocusRunnable(this, prevPos, nextNumberPos), 100);
                }
            }
            return true;
        }
        return false;
    }
}
