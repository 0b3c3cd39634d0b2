/*
 * Shows a loading dialog on the core-member view's context; CoreMemberLoadTask posts it to the UI
 * thread when no members are found.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

 class LoadingDialogTask implements Runnable {
	 final CoreMemberLoadTask loadTask;

	LoadingDialogTask(CoreMemberLoadTask task) {
		loadTask = task;
	}

	@Override
	public void run() {
		ChatDataManager.getApp().showLoadingDialog(loadTask.listView.getContext(),
				"正在加载", "加载中", false);
	}
}
