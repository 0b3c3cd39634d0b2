/*
 * Listens for data-change notifications. For any Message payload, it has the app's chat data
 * manager rebuild the chat list, marks the owning MessageListLayout as needing an update and asks
 * it to refresh.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;

class ChatInfoDataObserver extends DataChangeListener {
    ChatInfoDataObserver(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onNotify(Object obj) {
        LogUtil.d("HIDE", "ChatInfoDataObserver onChanged" + obj);
        // Payloads that are not Message objects, null included, are ignored. Every Message,
        // whatever its what code, goes on to the refresh steps below.
        if ((obj instanceof Message)) {
            Message msg = (Message) obj;
            if ((msg.what == 3) && ((msg.obj instanceof ChatInfo))) {
                ChatInfo info = (ChatInfo) msg.obj;
            }
            LogUtil.d("HIDE", "ChatInfoDataObserver msg.what=" + msg.what);
            ChatDataManager.getApp().refreshChatList(this.layout.getContext());
            // needUpdate is set first, so refreshIfNeeded finds a pending update to act on.
            this.layout.needUpdate = true;
            this.layout.refreshIfNeeded();
        }
    }

    /**
     * Layout whose context, update flag and refresh this observer drives.
     */
    final MessageListLayout layout;
}
