/*
 * When notified, wraps the payload in a what-1 Message, stores its tag under "content" and sends
 * the message to ChatDataManager's handler. ContentDispatchHandler then dispatches the payload
 * again under the same name on that handler's looper.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Bundle;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;

class TaggedCallback extends TagObserver {
	final ChatDataManager owner;
	public TaggedCallback(ChatDataManager chatDataManager, String obv) {
		super();
		owner = chatDataManager;
		this.tag = obv;
	}

	private String tag = null;

	@Override
	public void onNotify(Object message) {
		Message message2 = new Message();
		message2.what = 1;
		message2.obj = message;
		Bundle bundle = new Bundle();
		bundle.putString("content", tag);
		message2.setData(bundle);
		owner.handler.sendMessage(message2);
	}

	@Override
	public String getTag() {
		return tag;
	}
	
}
