/*
 * Background step that builds indexers from the raw users and groups them by role, then hands the
 * result to the UI thread through CoreMemberListUpdateTask.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.ArrayList;
import java.util.List;

 class CoreMemberSortTask implements Runnable {
	final GroupCoreMemberListView listView;
	final List users;

	CoreMemberSortTask(GroupCoreMemberListView view, List list) {
		listView = view;
		users = list;
	}

	@Override
	public void run() {
		List users = null;
		List temp = null;

		users = listView.buildIndexers(this.users);

		// With no indexers, an empty list is posted, so the adapter still receives a list rather
		// than null.
		if (users != null && users.size() != 0)
			temp = listView.groupByRole(users);
		else
			temp = new ArrayList();
			
		listView.runOnUIThread(new CoreMemberListUpdateTask(this, temp));

	}
}
