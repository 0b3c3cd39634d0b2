/*
 * Runnable used by GroupMessageHandler case 20 to deliver the what-24 dimension message to
 * groupDispatcher under GROUP_KEY on the main thread, after the database write has finished.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class DispatchRecommendTask implements Runnable {

    final GroupMessageHandler handler;
    final Message message;

    DispatchRecommendTask(GroupMessageHandler handler, Message msg2post) {
        this.handler = handler;
        this.message = msg2post;
    }

    @Override
    public void run() {
        handler.groupManager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, message);
    }

}
