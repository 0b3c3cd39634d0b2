/*
 * Passes the pull-to-refresh list's load-more callback on to SearchGroupLayout.loadMore, and only
 * logs when loading completes.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.square.OnLoadMoreListener;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView.EventSource;

/**
 * 加载更多监听
 * 这里总是返回true
 */
final class LoadMoreListener implements OnLoadMoreListener {

	final SearchGroupLayout layout;
	LoadMoreListener(SearchGroupLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onLoadMoreComplete(QQGamePullToRefreshListView pullView)
	{
		// Completion only logs; no list or layout state is reset here.
		LogUtil.d(SearchGroupLayout.TAG, "onLoadMoreComplete");		
	}
	
	@Override
	public boolean onLoadMore(QQGamePullToRefreshListView pullView,
			EventSource fromWhere)
	{
		LogUtil.d(SearchGroupLayout.TAG, "onLoadMore");		
		
		layout.loadMore();
		
		// True is returned on every call, whether or not loadMore started a request.
		return true;
	}

	
}
