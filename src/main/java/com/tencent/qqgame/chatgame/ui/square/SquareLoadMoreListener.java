/*
 * Turns a load-more request from the list into a fetch of the next page through the host's
 * loadMoreData, then reports a page-start event; the event source is ignored and true is always
 * returned.
 */
package com.tencent.qqgame.chatgame.ui.square;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;

final class SquareLoadMoreListener implements OnLoadMoreListener {
	final SquareListLayout host;

	SquareLoadMoreListener(SquareListLayout host) {
		this.host = host;
	}

	@Override
	public void onLoadMoreComplete(QQGamePullToRefreshListView refreshView) {
		LogUtil.d("jasonzchen", "onLoadMoreComplete");
	}

	@Override
	public boolean onLoadMore(QQGamePullToRefreshListView refreshView,
			QQGamePullToRefreshListView.EventSource source) {
		LogUtil.d("jasonzchen", "onLoadMore");
		host.loadMoreData();
		ReportAgent.onPageStart(1126,
				PluginConstants.appContext);
		return true;
	}
}
