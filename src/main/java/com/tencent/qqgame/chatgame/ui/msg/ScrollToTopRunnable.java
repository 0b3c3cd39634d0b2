/*
 * Runnable that sets the chat list's selection to the first row, which brings the top of the
 * loaded messages into view.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.widget.ListView;

class ScrollToTopRunnable implements Runnable {
    final ChatInfoProvider chatPanel;

    ScrollToTopRunnable(ChatInfoProvider chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void run() {
        ((ListView) chatPanel.messageList.getRefreshableView()).setSelection(0);
    }
}
