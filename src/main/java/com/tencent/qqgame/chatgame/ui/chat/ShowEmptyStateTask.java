/*
 * Decides what the message list shows when it has no conversations, then ends the pull-to-refresh
 * state. With rows present the empty view is hidden. With no rows, a loading task either shows a
 * dialog (when DensityUtil reports data ready) or a loading message, and a non-loading task shows
 * the standard empty text.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ShowEmptyStateTask implements Runnable {
    ShowEmptyStateTask(MessageListLayout messageListLayout, boolean z) {
        this.layout = messageListLayout;
        this.loading = z;
    }

    @Override
    public void run() {
        // Example: with loading=false and 0 items, the no-messages text is set and the empty view
        // is shown.
        if (this.layout.adapter.getCount() == 0) {
            if (this.loading) {
                if (DensityUtil.isDataReady()) {
                    ChatDataManager.getApp().showDialog(this.layout.getContext(), "", "", false);
                } else {
                    this.layout.messageListView.setDefaultEmptyMessage(this.layout.getContext().getString(R.string.chatplug_loading_message));
                    this.layout.messageListView.setEmptyEnabled(true);
                }
            } else {
                this.layout.messageListView.setDefaultEmptyMessage(this.layout.getContext().getString(R.string.chatplug_message_list_empty_text));
                this.layout.messageListView.setEmptyEnabled(true);
            }
        } else {
            this.layout.messageListView.setEmptyEnabled(false);
        }
        // Runs in every branch, so the refresh indicator stops whatever the list holds.
        this.layout.messageListView.completeRefreshFull(true, false, null);
    }

    final MessageListLayout layout;
    final boolean loading;
}
