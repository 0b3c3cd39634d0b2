/*
 * Puts the indexer list built by ForbidTalkSortTask into the forbid-talk adapter; it runs via
 * runOnUIThread.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

 class ForbidTalkListUpdateTask implements Runnable {
	final ForbidTalkSortTask parentTask;
	final List sortedMembers;

	ForbidTalkListUpdateTask(ForbidTalkSortTask task, List result) {
		parentTask = task;
		sortedMembers = result;
	}

	@Override
	public void run() {
		parentTask.listView.adapter.setItems(sortedMembers);
	}
}
