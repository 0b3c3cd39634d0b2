/*
 * Pull-to-refresh listener for the message list. Each pull loads older messages, either by asking
 * ChatDataManager for a network request or by running LoadMessagesRunnable on a worker thread. The
 * panel's needLoadFromNetwork flag picks the path, and NewMsgObserver clears that flag after a
 * history page that is not full.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.component.utils.thread.ThreadPool;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener;

final class PullRefreshListener implements PullToRefreshListener {
    final ChatInfoProvider chatPanel;

    PullRefreshListener(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onRefresh(PullToRefreshBase base) {
        LogUtil.d("leozhou", "onRefresh needLoadFromNetwork = " + chatPanel.needLoadFromNetwork);

        // With needLoadFromNetwork set, only requestMessagesIfNeeded is called here, with the
        // oldest loaded message time. Otherwise LoadMessagesRunnable reads the next page off the
        // UI thread.
        if (chatPanel.needLoadFromNetwork) {
            ChatDataManager.getInstance(chatPanel.getContext()).requestMessagesIfNeeded(chatPanel.dialogId, chatPanel.messageAdapter.getFirstMessageTime());
        } else {
            // The result comes back as a what 1 message on the panel's handler.
            ThreadPool.runOnNonUIThread(new LoadMessagesRunnable(this));
        }
    }

    @Override
    public void onRefreshComplete(PullToRefreshBase base) {
        LogUtil.d("leozhou", "onRefreshComplete");
    }
}
