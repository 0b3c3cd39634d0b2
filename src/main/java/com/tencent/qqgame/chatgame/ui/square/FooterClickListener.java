/*
 * Makes a tap on the load-more footer's container call the list view's setLoadMore with the MANUAL
 * event source.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.view.View;

class FooterClickListener implements View.OnClickListener {

	final LoadMoreFooter footer;

	FooterClickListener(LoadMoreFooter footer) {
		this.footer = footer;
	}

	@Override
	public void onClick(View v) {
		footer.listView.setLoadMore(QQGamePullToRefreshListView.EventSource.MANUAL);
	}

}
