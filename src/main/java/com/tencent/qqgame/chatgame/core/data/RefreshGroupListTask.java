/*
 * Runnable used by GroupMessageHandler case 19 to dispatch the copied reply, retagged as what 17,
 * to groupDispatcher under GROUP_KEY on the main thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class RefreshGroupListTask implements Runnable {
    final GroupMessageHandler handler;
    final Message message;

    RefreshGroupListTask(GroupMessageHandler handler, Message m17) {
        this.handler = handler;
        this.message = m17;
    }

    @Override
    public void run() {
        handler.groupManager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, message);
    }

}
