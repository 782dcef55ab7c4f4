/*
 * Asks for focus on the view the activity last saved; ChildAdapter posts it with a delay after a
 * goods row has been rebound.
 */
package com.telvario.magic.mall;

/**
* 焦点还原任务Runnable
**/
public class ChildFocusRunnable implements Runnable {
    public final ChildAdapter childAdapter;

    public ChildFocusRunnable(ChildAdapter childAdapter) {
        this.childAdapter = childAdapter;
    }

    @Override
    public void run() {
        childAdapter.storeAdapter.activity.getFocusedView().requestFocus();
    }
}
