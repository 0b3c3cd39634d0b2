/*
 * Gets only the dispatches whose key equals its simple class name, MessageInfoDataObserver.
 */
package com.tencent.qqgame.chatgame.core.data.observer;

public class MessageInfoDataObserver extends DataObserver {

	public static final String TAG = MessageInfoDataObserver.class.getSimpleName();
	@Override
	public String getKey() {
		return TAG;
	}

}
