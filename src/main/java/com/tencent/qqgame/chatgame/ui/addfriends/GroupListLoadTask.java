/*
 * Runnable that asks the app object to request the group list for the held layout's context when
 * run; constructing it starts no request.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GroupListLoadTask implements Runnable {

	/**
	 * groupListLayout
	 */
	final GroupListLayout groupListLayout;

	/**
	 * @param groupListLayout
	 */
	GroupListLoadTask(GroupListLayout groupListLayout) {
		this.groupListLayout = groupListLayout;
	}

	@Override
	public void run() {
		ChatDataManager.getApp().requestGroupList(groupListLayout.getContext(), "", "", true);
	}
}
