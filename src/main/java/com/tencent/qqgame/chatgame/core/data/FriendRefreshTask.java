/*
 * Runs on the main thread after a friend-list reply and sends the provider's observers a
 * LOGIN_OBSERVER event, then a DATA_CHANGED event, each with a null payload.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverName;

class FriendRefreshTask implements Runnable {

	final FriendInfoHandler owner;

	FriendRefreshTask(FriendInfoHandler friendInfoHandler) {
		owner = friendInfoHandler;
	}

	@Override
	public void run() {
		owner.owner.eventDispatcher.dispatch(ObserverName.LOGIN_OBSERVER, null);
		owner.owner.eventDispatcher.dispatch(DataChangeListener.DATA_CHANGED, null);
	}

}
