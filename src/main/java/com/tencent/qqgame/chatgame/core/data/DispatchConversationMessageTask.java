/*
 * Runnable that carries one Message and, when run, dispatches it to the provider's listeners under
 * ConversationListener.TAG; posting it to a Handler puts that dispatch on the handler's thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;

class DispatchConversationMessageTask implements Runnable {

    DispatchConversationMessageTask(NewMsgListener newmsglistener, Message message1) {
        listener = newmsglistener;
        message = message1;
    }

    public void run() {
        listener.provider.dataListeners.dispatch(ConversationListener.TAG, message);
    }

    final NewMsgListener listener;
    final Message message;
}
