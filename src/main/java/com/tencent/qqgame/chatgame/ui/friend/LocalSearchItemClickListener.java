/*
 * Opens a chat with the friend on a tapped local-search row. Unlike the friend-list listener, it
 * uses the holder's FriendInfo directly, with no data-manager lookup and no report, and it ignores
 * rows whose holder or friendInfo is null.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class LocalSearchItemClickListener implements AdapterView.OnItemClickListener {

    final LocalSearchFriendList localSearchFriendList;

    LocalSearchItemClickListener(LocalSearchFriendList localSearchFriendList) {
        this.localSearchFriendList = localSearchFriendList;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        FriendViewHolder holder = (FriendViewHolder) arg1.getTag();
        if (holder != null && holder.friendInfo != null) {
            ChatDataManager.getApp().openChat(holder.friendInfo, localSearchFriendList.context, false);
        }
    }
}
