/*
 * Handler bound to a given looper that turns message 0 into a batch user info request on its
 * GangGroupMemberProvider; other message codes are ignored.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

class RequestHandler extends Handler {
	final GangGroupMemberProvider owner;

	public RequestHandler(GangGroupMemberProvider provider, Looper looper) {
		super(looper);
		owner = provider;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0: {
			// obj holds the uin list and a timestamp
			Object[] data = (Object[]) (Object[]) message.obj;
			// Uses the provider's mExpireInterval as read when the message is handled.
			owner.requestUserInfoBatch((ArrayList) data[0],
					((Long) data[1]).longValue(), owner.mExpireInterval);
			break;
		}
		default:
			break;
		}
	}
}
