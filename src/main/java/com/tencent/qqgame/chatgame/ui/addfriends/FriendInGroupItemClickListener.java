/*
 * Handles a tap on a FriendInGroupAdapter row by reading the SimpleUserRecord stored under
 * R.id.chatplug_tag_obj. A relationType of 4 opens an InviteFriendDialogBuilder dialog for a
 * ChatInfo carrying only that uin. Any other tapped row is passed to
 * ChatDataManager.addFriendDirect with its uin.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;

class FriendInGroupItemClickListener implements View.OnClickListener
{
    final FriendInGroupAdapter adapter;

    FriendInGroupItemClickListener(FriendInGroupAdapter _adapter) {
        adapter = _adapter;
    }

    @Override
    public void onClick(View view) {
        SimpleUserRecord friendInfo = (SimpleUserRecord)view.getTag(R.id.chatplug_tag_obj);
        // A QQ friend who does not use the app (邀请) gets the invite dialog instead of a profile.
        if (friendInfo.userInfo.relationType == 4) {
            ChatInfo member = new ChatInfo();
            member.otherUin = friendInfo.userInfo.uin;
            new InviteFriendDialogBuilder(adapter.context).setChatInfo(member).build().show();
            // Returning here keeps an invite from also sending a direct friend add.
            return;
        }
        ChatDataManager.getApp().addFriendDirect(friendInfo.userInfo.uin, true, adapter.context);
    }
}
