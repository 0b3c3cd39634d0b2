/*
 * Runnable that holds one Message and, when run, hands it to the observers registered under the
 * bundle-data tag in the verify manager's observer list.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;

class DispatchVerifyMessageTask implements Runnable {
    final FriendVerifyManager owner;
    final Message message;

    DispatchVerifyMessageTask(FriendVerifyManager owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.observerList.dispatch(BundleDataObserver.TAG, this.message);
    }
}
