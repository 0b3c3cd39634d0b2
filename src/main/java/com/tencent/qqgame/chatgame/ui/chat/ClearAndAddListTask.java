/*
 * Replaces the chat adapter's items with a new list and notifies the adapter, so the swap and the
 * redraw happen in one run.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import java.util.List;

class ClearAndAddListTask implements Runnable {
    ClearAndAddListTask(ChatListAdapter chatListAdapter, List list) {
        this.layout = chatListAdapter;
        this.newItems = list;
    }

    @Override
    public void run() {
        this.layout.items.clear();
        // A null list leaves the adapter empty rather than failing.
        if (this.newItems != null) {
            this.layout.items.addAll(this.newItems);
        }
        this.layout.notifyDataSetChanged();
    }

    final ChatListAdapter layout;
    final List newItems;
}
