/*
 * Handles both pull directions of the message list. Pulling down asks the data manager for new
 * messages. Pulling up rebuilds the chat list and resets the empty-state text and visibility.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener;

class PullRefreshListener implements PullToRefreshListener {
    PullRefreshListener(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Pulling down only has the data manager check for new messages and does not reload.
        ChatDataManager.getInstance(this.layout.context).checkNewMsg();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        ChatDataManager.getApp().refreshChatList(this.layout.getContext());
        // Restores the normal no-messages text, replacing any loading text ShowEmptyStateTask may
        // have set.
        this.layout.messageListView.setDefaultEmptyMessage(this.layout.getContext().getString(R.string.chatplug_message_list_empty_text));
        // The empty view is enabled only if the adapter has no items when this line runs, right
        // after refreshChatList returns.
        this.layout.messageListView.setEmptyEnabled(this.layout.adapter.isEmpty());
    }

    final MessageListLayout layout;
}
