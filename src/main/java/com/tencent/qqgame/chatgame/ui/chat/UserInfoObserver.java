/*
 * Adds each notified MessageInfo to the data manager's chat info, then flags the message list
 * layout for an update and asks it to refresh.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;

class UserInfoObserver extends PlayObserver {
    UserInfoObserver(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onNotify(Object obj) {
        // The payload must be a MessageInfo, or the cast throws.
        ChatDataManager.getInstance(this.layout.context).addChatInfoMessage((MessageInfo) obj);
        this.layout.needUpdate = true;
        this.layout.refreshIfNeeded();
    }

    final MessageListLayout layout;
}
