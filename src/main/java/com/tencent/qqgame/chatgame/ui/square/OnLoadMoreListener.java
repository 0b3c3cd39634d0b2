/*
 * Load-more callbacks: a start call given the list and its event source, returning a boolean, and
 * a completion call.
 */
package com.tencent.qqgame.chatgame.ui.square;

public interface OnLoadMoreListener {
	
	boolean onLoadMore(final QQGamePullToRefreshListView refreshView, QQGamePullToRefreshListView.EventSource source);
	void onLoadMoreComplete(final QQGamePullToRefreshListView refreshView);
	
}
