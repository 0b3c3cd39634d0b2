/*
 * Posted by FriendInGroupLayout to run later on its handler's looper; it asks ChatDataManager to
 * refresh the friend list with two empty strings and true.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class FriendInGroupRefreshTask implements Runnable
{
    final FriendInGroupLayout layout;

    FriendInGroupRefreshTask(FriendInGroupLayout _layout) {
        layout = _layout;
    }

    @Override
    public void run() {
        ChatDataManager.getApp().refreshFriendList(layout.getContext(), "", "", true);
    }
}
