package com.tencent.qqgame.chatgame.ui.widget.pulltorefresh;

/**
 * PullToRefreshListener for lists that load more when pulled up (onLoadMore). The end of a
 * refresh reaches whichever of the end calls a listener overrides.
 */
public interface PullToRefreshListener2 extends PullToRefreshListener {
	@Override
	public default void onPullUpToRefresh(PullToRefreshBase refreshView) {
		onLoadMore(refreshView);
	}

	public default void onLoadMore(PullToRefreshBase refreshView) {
	}

	@Override
	public default void onRefreshComplete(PullToRefreshBase refreshView) {
		onRefreshIdle(refreshView);
	}

	public default void onRefreshIdle(PullToRefreshBase refreshView) {
		onRefreshEnd(refreshView);
	}

	public default void onRefreshEnd(PullToRefreshBase refreshView) {
		onRefreshDismiss(refreshView);
	}

	public default void onRefreshDismiss(PullToRefreshBase refreshView) {
		onRefreshReset(refreshView);
	}

	public default void onRefreshReset(PullToRefreshBase refreshView) {
		onRefreshFinished(refreshView);
	}

	public default void onRefreshFinished(PullToRefreshBase refreshView) {
		onRefreshCancel(refreshView);
	}

	public default void onRefreshCancel(PullToRefreshBase refreshView) {
	}
}
