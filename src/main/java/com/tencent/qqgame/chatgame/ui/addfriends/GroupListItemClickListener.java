/*
 * Opens a tapped group: the row view's BusinessGroupInfo tag supplies the id and name passed to
 * openGroup with the layout's context.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessGroupInfo;

class GroupListItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * groupListLayout
	 */
	final GroupListLayout groupListLayout;

	/**
	 * @param groupListLayout
	 */
	GroupListItemClickListener(GroupListLayout groupListLayout) {
		this.groupListLayout = groupListLayout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The group is read from the view tag, not from position, so row builders must set this
		// tag; an untagged row gives null and the next line throws.
		BusinessGroupInfo info = (BusinessGroupInfo) view.getTag(R.id.chatplug_tag_obj);
		ChatDataManager.getApp().openGroup(info.groupId, info.groupName, groupListLayout.getContext());
	}
}
