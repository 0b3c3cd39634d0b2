/*
 * Reacts to conversation notifications. It rebuilds the chat list only for Message code 0, then
 * always ends the list view's pull-to-refresh state and passes the notification on to the base
 * listener.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;

class MessageInfoObserver extends ConversationListener {
    MessageInfoObserver(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onNotify(Object obj) {
        // Every payload must be a Message or null. A null payload skips the rebuild but still
        // completes the refresh.
        Message message = (Message) obj;
        if (!(message == null || message.what != 0)) {
            ChatDataManager.getApp().refreshChatList(this.layout.getContext());
        }
        this.layout.messageListView.completeRefreshFull(true, true, null);
        LogUtil.d("HIDE", "MessageInfoDataObserver msg.what=");
        super.onNotify(obj);
    }

    final MessageListLayout layout;
}
