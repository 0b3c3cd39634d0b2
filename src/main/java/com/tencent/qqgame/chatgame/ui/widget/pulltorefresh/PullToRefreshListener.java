package com.tencent.qqgame.chatgame.ui.widget.pulltorefresh;

/**
 * Told when a PullToRefreshBase is pulled down (onRefresh) or up, and when the refresh ends. A
 * listener overrides the calls it needs.
 */
public interface PullToRefreshListener {
	/**
	 * Pulled down from the top.
	 */
	public default void onRefresh(PullToRefreshBase refreshView) {
		onPullDownToRefresh(refreshView);
	}

	public default void onPullDownToRefresh(PullToRefreshBase refreshView) {
	}

	/**
	 * Pulled up from the bottom.
	 */
	public default void onPullUpToRefresh(PullToRefreshBase refreshView) {
	}

	/**
	 * The refresh ended.
	 */
	public default void onRefreshComplete(PullToRefreshBase refreshView) {
	}
}
