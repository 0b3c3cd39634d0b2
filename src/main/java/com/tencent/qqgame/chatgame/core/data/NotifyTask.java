/*
 * Runnable that, when run, dispatches its stored Message to the GangUserInfoCache listeners under
 * TagObserverA.TAG, on whichever thread runs it.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.TagObserverA;

class NotifyTask implements Runnable {
    final GangUserInfoCache listener;
    final Message message;

    NotifyTask(GangUserInfoCache ganguserinfocache, Message message) {
        listener = ganguserinfocache;
        this.message = message;
    }

    public void run() {
        listener.listeners.dispatch(TagObserverA.TAG, message);
    }
}
