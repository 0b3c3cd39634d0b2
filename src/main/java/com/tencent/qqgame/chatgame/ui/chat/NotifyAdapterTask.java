/*
 * Calls notifyDataSetChanged on the adapter held by the given AdapterCallback.
 */
package com.tencent.qqgame.chatgame.ui.chat;

class NotifyAdapterTask implements Runnable {
    NotifyAdapterTask(AdapterCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        this.outer.adapter.notifyDataSetChanged();
    }

    final AdapterCallback outer;
}
