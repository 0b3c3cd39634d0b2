/*
 * Scroll callbacks that only log when the scroll state changes and ignore scroll position; the
 * host layout is kept but neither method uses it.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.widget.AbsListView;

import com.tencent.component.utils.log.LogUtil;

final class ScrollListener implements AbsListView.OnScrollListener {

	final SquareListLayout host;

	public ScrollListener(SquareListLayout host) {
		this.host = host;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		LogUtil.d("jasonzchen", "onScrollStateChanged");

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}
}
