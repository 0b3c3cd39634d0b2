/*
 * Background step that converts the raw users into indexers and posts them to the UI thread via
 * ForbidTalkListUpdateTask, without any grouping or sorting here.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

 class ForbidTalkSortTask implements Runnable {
	final GroupForbidTalkMemberListView listView;
	final List users;

	ForbidTalkSortTask(GroupForbidTalkMemberListView view, List list) {
		listView = view;
		users = list;
	}

	@Override
	public void run() {
		List users = null;
		users = listView.buildIndexers(this.users);
		listView.runOnUIThread(new ForbidTalkListUpdateTask(this, users));

	}
}
