/*
 * Handles taps on a selected avatar: it toggles that friend's selection through the adapter, with
 * a new SelectedAvatarBar as the listener as a list tap does, and reports the action with code 3.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

class SelectedAvatarClickListener implements View.OnClickListener {
	final SelectFriendLayout owner;

	SelectedAvatarClickListener(SelectFriendLayout selectfriendlayout) {
		super();
		owner = selectfriendlayout;
	}

	@Override
	public void onClick(View view) {
		FriendInfo friendinfo = (FriendInfo) view.getTag();
		if (friendinfo != null) {
			owner.friendListAdapter.toggleFriendByUin(friendinfo.uin, new SelectedAvatarBar(owner));
			if (owner.chatSession != null) {
				String title = owner.chatSession.getTitle();
				ReportAgent.reportDopAction(title, owner.chatSession.getGroupId(),
						"03", 3, "200", "");
			}
		}
	}
}
