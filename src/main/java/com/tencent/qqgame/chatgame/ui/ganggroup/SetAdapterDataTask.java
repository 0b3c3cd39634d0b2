package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class SetAdapterDataTask implements Runnable {

	final LoadMembersTask2 parent;
	final List list;
	SetAdapterDataTask(LoadMembersTask2 loadMembersTask2, List list) {
		parent = loadMembersTask2;
		this.list = list;
	}

	@Override
	public void run() {
		// 回传数值
		parent.member.memberAdapter.updateSections(list);
	}

}
