/*
 * Pushes the sorted, role-grouped member list into the core-member adapter; CoreMemberSortTask
 * posts it to the UI thread.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

 class CoreMemberListUpdateTask implements Runnable {
	final CoreMemberSortTask parentTask;
	final List sortedMembers;

	CoreMemberListUpdateTask(CoreMemberSortTask task, List contactor) {
		parentTask = task;
		sortedMembers = contactor;
	}

	@Override
	public void run() {
		parentTask.listView.adapter.setData(sortedMembers, true);
	}
}
