/*
 * Shows a loading-wait dialog through the app's data manager, but only while DensityUtil reports
 * the data as not ready. Once the data is ready it does nothing.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ShowLoadingWaitTask implements Runnable {
    ShowLoadingWaitTask(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void run() {
        if (!DensityUtil.isDataReady()) {
            ChatDataManager.getApp().showDialog(this.layout.getContext(), this.layout.getContext().getString(R.string.chatplug_loading_wait), null, false);
        }
    }

    final MessageListLayout layout;
}
