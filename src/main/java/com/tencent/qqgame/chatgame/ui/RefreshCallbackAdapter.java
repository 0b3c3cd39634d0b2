/*
 * Connects UIModuleListener callbacks to a pull-to-refresh list and its ListModuleFloatPanel. Each
 * callback first ends the list's refresh or load-more state, then reports the result to the panel.
 */
package com.tencent.qqgame.chatgame.ui;

import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListBase;

class RefreshCallbackAdapter implements UIModuleListener {
	final ListModuleFloatPanel panel;

	final PullToRefreshListBase refreshView;

	RefreshCallbackAdapter(ListModuleFloatPanel panel,
			PullToRefreshListBase refreshView) {
		this.panel = panel;
		this.refreshView = refreshView;
	}

	@Override
	public void onState(boolean success, String msg) {

		refreshView.setRefreshComplete(success);
		panel.onRefreshDone(refreshView, success, msg);
	}

	@Override
	public void onStateDetailed(boolean isfresh, boolean isTailDataUpdated,
			String msg) {

		// A QQGamePullToRefreshListView ends its load-more using the fresh flag and message. Other
		// lists end their refresh using isTailDataUpdated instead.
		if (refreshView instanceof QQGamePullToRefreshListView) {
			((QQGamePullToRefreshListView) refreshView).completeLoadMore(
					isfresh, msg);
		} else {
			refreshView.setRefreshComplete(isTailDataUpdated);
		}

		panel.onRefreshStatus(refreshView, isfresh, isTailDataUpdated, msg);
	}
}
