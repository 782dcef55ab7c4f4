/*
 * Asks for focus on the activity's saved view; StoreAdapter posts it 200 ms after a store header
 * has been rebound.
 */
package com.telvario.magic.mall;

/**
* 焦点还原任务Runnable
**/
public class RestoreFocusRunnable implements Runnable {
    public final StoreAdapter storeAdapter;

    public RestoreFocusRunnable(StoreAdapter storeAdapter) {
        this.storeAdapter = storeAdapter;
    }

    @Override
    public void run() {
        storeAdapter.activity.getFocusedView().requestFocus();
    }
}
