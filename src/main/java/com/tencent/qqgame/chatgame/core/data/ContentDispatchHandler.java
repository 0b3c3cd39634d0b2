/*
 * Runs on its given looper and sends content on to ChatDataManager's event bus, using the observer
 * name stored under "content" in the message data.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ContentDispatchHandler extends Handler {

	final ChatDataManager owner;

	ContentDispatchHandler(ChatDataManager chatDataManager, Looper looper) {
		super(looper);
		owner = chatDataManager;
	}

	@Override
	public void handleMessage(Message message) {
		// Only what 1, the value TaggedCallback posts, is handled.
		switch (message.what) {
		case 1:
			Object content = message.obj;
			Bundle data = message.getData();
			if (data != null) {
				String observern = data.getString("content");
				owner.eventBus.dispatch(observern, content);
			}
			break;
		default:
			break;
		}
	}
}
