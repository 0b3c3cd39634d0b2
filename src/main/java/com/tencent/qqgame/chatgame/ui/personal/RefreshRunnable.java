/*
 * Runnable whose run starts the automatic refresh of the chart list view it was built with, so the
 * refresh can be handed off as a task.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;

class RefreshRunnable implements Runnable {
	final PersonalRankTotalBriefListLayout layout;
	final GroupChartListView listView;

	RefreshRunnable(PersonalRankTotalBriefListLayout paramPersonalRankTotalBriefListLayout, GroupChartListView paramGroupChartListView) {
		layout = paramPersonalRankTotalBriefListLayout;
		listView = paramGroupChartListView;
	}

	public void run() {
		listView.autoRefresh();
	}
}
