/*
 * Rebuilds the owning layout's friend list on every login-observer notification and ignores the
 * payload.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import com.tencent.qqgame.chatgame.core.data.callback.LoginObserver;

class FriendDataRefreshListener extends LoginObserver {
	final SelectFriendLayout owner;

	FriendDataRefreshListener(SelectFriendLayout selectfriendlayout) {
		super();
		owner = selectfriendlayout;
	}

	@Override
	public void onNotify(Object obj) {
		owner.refreshFriendList();
	}
}
