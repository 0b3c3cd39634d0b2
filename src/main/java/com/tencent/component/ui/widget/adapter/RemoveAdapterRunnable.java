/*
 * Runnable that carries a removal from CompositeListAdapter onto the main thread: it drops the
 * child from the list, unregisters the shared observer, and announces the change.
 */
package com.tencent.component.ui.widget.adapter;

import android.widget.ListAdapter;

class RemoveAdapterRunnable implements Runnable {
    final ListAdapter adapter;
    final CompositeListAdapter owner;

    RemoveAdapterRunnable(CompositeListAdapter paramCompositeListAdapter, ListAdapter paramListAdapter) {
        this.owner = paramCompositeListAdapter;
        this.adapter = paramListAdapter;
    }

    @Override
    public void run() {
        this.owner.adapters.remove(this.adapter);
        // The failure is only logged; the child is already out of the list by this point.
        try {
            this.adapter.unregisterDataSetObserver(this.owner.observer);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        this.owner.notifyDataSetChanged();
    }
}
