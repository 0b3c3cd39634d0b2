/*
 * Opens a chat when a friend-list row is tapped. It takes the FriendInfo from the row's
 * FriendViewHolder, prefers the copy ChatDataManager holds for the same uin, and then reports the
 * click when the layout has a chatMainInterface.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

class FriendListItemClickListener implements AdapterView.OnItemClickListener {

    final FriendListLayout layout;

    FriendListItemClickListener(FriendListLayout friendListLayout) {
        this.layout = friendListLayout;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        FriendViewHolder holder = (FriendViewHolder) arg1.getTag();
        if (holder != null && holder.friendInfo != null) {
            // 打开聊天窗口界面
            FriendInfo friend = ChatDataManager.getInstance(layout.context)
                    .findFriend(holder.friendInfo.uin);
            // Falls back to the row's own FriendInfo when the data manager has no entry for that
            // uin.
            if (friend == null) {
                friend = holder.friendInfo;
            }
            ChatDataManager.getApp().openChat(friend, layout.context, false);
            // 打点
            if (layout.chatMainInterface != null) {
                // The reported index is position plus 2, so the first row reports 2.
                ReportAgent.reportDopAction(layout.chatMainInterface.getModuleId(), layout.chatMainInterface.getPageId(),
                        "08", position + 2, "200", "");
            }
        }
    }

}
