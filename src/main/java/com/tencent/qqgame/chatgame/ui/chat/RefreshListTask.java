/*
 * Loads the conversation list from the layout's data manager into the adapter, drops itself from
 * the layout's pending tasks, then posts an empty-state refresh. The first run clears
 * isFirstRefresh, posts with true and requests a chat-list rebuild only if the adapter already has
 * rows. Later runs always request the rebuild and post with false.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.List;

class RefreshListTask implements Runnable {
    RefreshListTask(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void run() {
        List conversationList = this.layout.dataManager.getChatInfos();
        LogUtil.d("MessageListLayout", "update:" + (conversationList == null));
        this.layout.adapter.setItems(conversationList);
        this.layout.adapter.notifyDataSetChanged();
        // Drops this task from the layout's pending set now that it has run.
        this.layout.pendingTasks.remove(this);
        boolean b;
        // Example: on the first run with 0 rows, postRefresh(true) is called and refreshChatList
        // is not.
        if (!this.layout.isFirstRefresh) {
            ChatDataManager.getApp().refreshChatList(this.layout.getContext());
            if (this.layout.adapter.getCount() != 0) {
                b = false;
                this.layout.postRefresh(b);
            } else {
                b = false;
                this.layout.postRefresh(b);
            }
        } else {
            this.layout.isFirstRefresh = false;
            b = true;
            this.layout.postRefresh(b);
            if (this.layout.adapter.getCount() != 0) {
                ChatDataManager.getApp().refreshChatList(this.layout.getContext());
            }
        }
    }

    final MessageListLayout layout;
}
