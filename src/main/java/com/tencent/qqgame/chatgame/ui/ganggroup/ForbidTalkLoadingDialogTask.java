/*
 * Shows a loading dialog on the forbid-talk view's context; it is posted to the UI thread when
 * ForbidTalkLoadTask finds no members.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

 class ForbidTalkLoadingDialogTask implements Runnable {

	 final ForbidTalkLoadTask loadTask;

	ForbidTalkLoadingDialogTask(ForbidTalkLoadTask task) {
		loadTask = task;
	}

	@Override
	public void run() {
		ChatDataManager.getApp().showLoadingDialog(loadTask.listView.getContext(),
				"正在加载", "加载中", false);
	}
}
