/*
 * Runs on the UI thread after the friend load and passes the grouped list to the member adapter's
 * updateSections.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class SetAdapterDataTask implements Runnable {

	final AddCircleMemberLoadTask parent;
	final List list;
	SetAdapterDataTask(AddCircleMemberLoadTask loadTask, List list) {
		parent = loadTask;
		this.list = list;
	}

	@Override
	public void run() {
		// 回传数值
		parent.member.memberAdapter.updateSections(list);
	}

}
