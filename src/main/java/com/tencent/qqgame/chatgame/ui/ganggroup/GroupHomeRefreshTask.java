/*
 * Runnable that refreshes the home page layout's list view when it runs.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

 class GroupHomeRefreshTask implements Runnable {
	final GroupHomePageLayout layout;

	GroupHomeRefreshTask(GroupHomePageLayout l) {
		layout = l;
	}

	@Override
	public void run() {
		layout.listView.refresh();
	}

}
