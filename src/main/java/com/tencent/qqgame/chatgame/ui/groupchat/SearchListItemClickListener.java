/*
 * Listens for taps on the friend search result list and reads the tapped row's
 * FriendSelectViewHolder from the view's tag.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;
import android.widget.AdapterView;

class SearchListItemClickListener implements AdapterView.OnItemClickListener {
	final SelectFriendSearchList searchList;

	SearchListItemClickListener(SelectFriendSearchList selectfriendsearchlist) {
		super();
		searchList = selectfriendsearchlist;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int index,
			long id) {
		FriendSelectViewHolder viewholder = (FriendSelectViewHolder) view.getTag();
	}
}
