/*
 * Item-click listener that keeps the search layout but ignores every tap, since onItemClick has an
 * empty body.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * searchLayout
	 */
	final SearchQQLinearLayout searchLayout;

	/**
	 * @param searchLayout
	 */
	SearchItemClickListener(SearchQQLinearLayout searchLayout) {
		this.searchLayout = searchLayout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
