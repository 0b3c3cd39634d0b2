/*
 * Runnable that shows the chatplug_network_error string as a toast through ChatDataManager's app
 * object, using the panel's context.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * @description 提示网络错误
 */
class NetworkErrorRunnable implements Runnable {
    final ChatInfoProvider panel;

    NetworkErrorRunnable(ChatInfoProvider panel) {
        super();
        this.panel = panel;

    }

    @Override
    public void run() {
        ChatDataManager.getApp().showToast(R.string.chatplug_network_error, this.panel.getContext());
    }
}
