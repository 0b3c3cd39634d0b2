/*
 * Runnable that hands an already built Message to the manager's groupDispatcher under GROUP_KEY,
 * used by GroupMessageHandler case 21 so observers receive the what-25 message on the main thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class DispatchMatchGameTask implements Runnable {
    final GroupMessageHandler handler;
    final Message message;

    DispatchMatchGameTask(GroupMessageHandler handler, Message m2p) {
        this.handler = handler;
        this.message = m2p;
    }

    @Override
    public void run() {
        handler.groupManager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, message);
    }

}
