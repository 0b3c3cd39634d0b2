/*
 * Maps the OnItemActionListener callbacks onto GroupDetail: handling a selected member, persisting
 * members, opening a member's profile card, or clearing the selection.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.OnItemActionListener;

class GroupDetailMemberActionListener implements OnItemActionListener {
	final GroupDetail detail;

	GroupDetailMemberActionListener(GroupDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		detail.onItemClicked(position);
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		detail.persistMembers();
	}

	@Override
	public void onItemLongClick(AdapterView parent, View v, int position,
			long id) {
		//显示资料卡片
		SimpleUserInfo user = (SimpleUserInfo) detail.memberAdapter.getItem(position);
		// The second argument is true only when the tapped member is not the current user.
		ChatDataManager.getApp().showProfileCard(user.uin, user.uin != PluginConstants.getUin(), detail.context);
	}

	@Override
	public void onNothingSelected(AdapterView parent, View v,
			int position, long id) {
		detail.clearSelection();
	}
}
