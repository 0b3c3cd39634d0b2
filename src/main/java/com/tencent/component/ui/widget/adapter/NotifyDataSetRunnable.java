/*
 * Runnable that runs the owning CompositeListAdapter's base change notification directly, without
 * its thread check; it is posted to the main-thread handler.
 */
package com.tencent.component.ui.widget.adapter;

class NotifyDataSetRunnable implements Runnable {
    final CompositeListAdapter owner;

    NotifyDataSetRunnable(CompositeListAdapter paramCompositeListAdapter) {
        this.owner = paramCompositeListAdapter;
    }

    @Override
    public void run() {
        this.owner.notifyDataSetChangedSuper();
    }
}
