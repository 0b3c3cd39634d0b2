/*
 * Runs on the main thread after AdapterHandlerCallback posts it, and tells that callback's adapter
 * that its data changed.
 */
package com.tencent.qqgame.chatgame.ui.msg;

class AdapterNotifyRunnable implements Runnable {
    final AdapterHandlerCallback callback;

    AdapterNotifyRunnable(AdapterHandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adapter.notifyDataSetChanged();
    }
}
