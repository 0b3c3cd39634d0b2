/*
 * Play observer that refreshes the chat panel's message list on every notification and ignores the
 * payload.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;

class AdapterRefreshObserver extends PlayObserver {
    final ChatInfoProvider chatPanel;

    AdapterRefreshObserver(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onNotify(Object o) {
        // The adapter may not exist yet, so a notification that arrives before it is set is
        // dropped.
        if (chatPanel.messageAdapter != null) {
            chatPanel.messageAdapter.notifyDataSetChanged();
        }
    }
}
