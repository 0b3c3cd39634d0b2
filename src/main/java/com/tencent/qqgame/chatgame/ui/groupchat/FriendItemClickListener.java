/*
 * Handles taps on friend list rows: it resolves the tapped row's friend, toggles that friend's
 * selection through the layout's adapter, and logs the action.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
	final SelectFriendLayout owner;

	FriendItemClickListener(SelectFriendLayout selectfriendlayout) {
		super();
		owner = selectfriendlayout;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, final int index,
			long id) {
		FriendSelectViewHolder friendselectviewholder = (FriendSelectViewHolder) view
				.getTag();
		if (friendselectviewholder != null
				&& friendselectviewholder.info != null) {
			ChatDataManager chatdatamanager = ChatDataManager
					.getInstance(owner.context);
			// Prefers the friend record ChatDataManager currently holds for this uin, and falls
			// back to the row's own info when the manager has none.
			FriendInfo friendinfo = chatdatamanager
					.findFriend(friendselectviewholder.info.uin);
			if (friendinfo == null) {
				friendinfo = friendselectviewholder.info;
			}
			// A new SelectedAvatarBar is passed as the toggle listener; its onFriendToggled adds
			// or removes this friend's avatar in the selected row.
			owner.friendListAdapter.toggleFriendByUin(friendinfo.uin, new SelectedAvatarBar(owner));
			if (owner.chatSession != null) {
				String title = owner.chatSession.getTitle();
				ReportAgent.reportDopAction(title, owner.chatSession.getGroupId(),
						"03", 2, "200", "");
			}
		}
	}
}
