/*
 * Handles pull-to-refresh for the square list by restarting paging at the first page and
 * requesting it, then reporting a page-start event; completion only logs.
 */
package com.tencent.qqgame.chatgame.ui.square;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener;

final class RefreshListener implements PullToRefreshListener {

	final SquareListLayout host;

	RefreshListener(SquareListLayout host) {

		this.host = host;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		LogUtil.d("jasonzchen", "onRefresh");
		// Resetting to 0 makes SquareListHandler clear the adapter when this page arrives instead
		// of appending to it.
		host.pageIndex = 0;
		host.loadMoreData();
		ReportAgent.onPageStart(1124,
				PluginConstants.appContext);

	}

	@Override
	public void onRefreshComplete(PullToRefreshBase refreshView) {
		LogUtil.d("jasonzchen", "onRefreshComplete");

	}

}
