/*
 * Looks up the given role ids for the view's group in ChatDataManager. Members that are found go
 * to showList, while an empty or null result posts a loading dialog to the UI thread instead.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;
import java.util.List;

class CoreMemberLoadTask implements Runnable {
	final GroupCoreMemberListView listView;
	final ArrayList roleIds;

	CoreMemberLoadTask(GroupCoreMemberListView view, ArrayList list) {
		listView = view;
		roleIds = list;
	}

	@Override
	public void run() {
		List result = null;
		ChatDataManager dbManager = ChatDataManager
				.getInstance(listView.getContext());
		result = dbManager.queryMembersByUins(roleIds, listView.groupId);
		if (result != null && result.size() != 0) {
			listView.showList(result);
		} else {
			listView.runOnUIThread(new LoadingDialogTask(this));
		}
	}
}
