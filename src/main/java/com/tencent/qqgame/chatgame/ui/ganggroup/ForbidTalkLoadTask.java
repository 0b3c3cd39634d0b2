/*
 * Queries ChatDataManager for the given role ids in the view's group. A non-empty result goes to
 * showList; otherwise a loading dialog is posted to the UI thread.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;
import java.util.List;

 class ForbidTalkLoadTask implements Runnable {
	final GroupForbidTalkMemberListView listView;
	final ArrayList roleIds;

	ForbidTalkLoadTask(GroupForbidTalkMemberListView view,
			ArrayList list) {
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
			listView.runOnUIThread(new ForbidTalkLoadingDialogTask(this));
		}
	}
}
