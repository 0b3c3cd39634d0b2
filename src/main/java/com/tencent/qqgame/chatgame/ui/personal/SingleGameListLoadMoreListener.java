/*
 * Load-more hook for the single-game ranking list that asks the layout for the next page of the
 * current mode, passing the layout's stored load-more cookie.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import com.tencent.qqgame.chatgame.ui.square.OnLoadMoreListener;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;

class SingleGameListLoadMoreListener implements OnLoadMoreListener {
	final PersonalRankSingleGameListLayout layout;

	SingleGameListLoadMoreListener(PersonalRankSingleGameListLayout paramPersonalRankSingleGameListLayout) {
		layout = paramPersonalRankSingleGameListLayout;
	}

	public void onLoadMoreComplete(QQGamePullToRefreshListView paramQQGamePullToRefreshListView) {
	}

	public boolean onLoadMore(QQGamePullToRefreshListView paramQQGamePullToRefreshListView, QQGamePullToRefreshListView.EventSource paramEventSource) {
		layout.requestGameData(layout.gameBean.gameModel.modelId, layout.loadMoreCookie);
		// Returning true lets the list view move its footer into its loading state.
		return true;
	}
}
