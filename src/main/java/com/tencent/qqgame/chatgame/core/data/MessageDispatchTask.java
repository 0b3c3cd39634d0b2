/*
 * Runnable that, when run, passes the stored message to the owner provider's mListeners under the
 * BaseMessageHandler.DEFAULT tag, so dispatch happens on whichever thread runs it.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;

class MessageDispatchTask implements Runnable {
	final Message message;
	final GangGroupMemberProvider owner;

	MessageDispatchTask(GangGroupMemberProvider provider, Message message) {
		this.owner = provider;
		this.message = message;
	}

	@Override
	public void run() {
		owner.mListeners.dispatch(BaseMessageHandler.DEFAULT, message);
	}
}
