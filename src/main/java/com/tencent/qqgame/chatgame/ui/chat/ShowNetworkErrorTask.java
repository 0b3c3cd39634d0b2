/*
 * Shows the network-error string as a toast through the app's data manager, using the layout's
 * context.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ShowNetworkErrorTask implements Runnable {
    ShowNetworkErrorTask(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void run() {
        ChatDataManager.getApp().showToast(R.string.chatplug_network_error, this.layout.getContext());
    }

    final MessageListLayout layout;
}
