/*
 * Relays each message delivered on the NUI looper to GangRequestManager's observers under
 * LeaveObserver.TAG.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;

class GangRequestHandler extends Handler {
	
	final GangRequestManager owner;

	GangRequestHandler(GangRequestManager gangrequestManager, Looper mainNUILooper) {
		super(mainNUILooper);
		owner = gangrequestManager;
	}
	
	@Override
	public void handleMessage (Message msg) {
		// Message.obtain hands observers a copy, because the looper recycles msg once
		// handleMessage returns.
		owner.dispatch(LeaveObserver.TAG, Message.obtain(msg));
	}
}
