/*
 * Runnable that notifies PlayObserver listeners of one MessageInfo; failPendingMessage posts it to
 * mainHandler so the failure is announced on that handler's thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;

class SendResultTask implements Runnable {
    final NewMsgListener listener;
    final MessageInfo msg;

    SendResultTask(NewMsgListener newmsglistener, MessageInfo messageinfo) {
        listener = newmsglistener;
        msg = messageinfo;
    }

    public void run() {
        listener.provider.dataListeners.dispatch(PlayObserver.TAG, msg);
    }
}
