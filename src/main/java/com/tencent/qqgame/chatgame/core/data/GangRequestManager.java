/*
 * Sends a TransferGroupRequest for a uin and group id, passing a GangRequestHandler on the NUI
 * looper so that replies are dispatched to this registry's observers on that thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;

import com.tencent.component.utils.thread.HandlerUtils;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.TransferGroupRequest;

public class GangRequestManager extends ObserverRegistry {
	Handler handler;
	public GangRequestManager(Context context) {
		// The handler keeps a reference back to this manager and calls its dispatch for each
		// reply.
		handler = new GangRequestHandler(this, HandlerUtils.getNUILooper());
	}
	public void requestGangData(long uin, long groupId){
		TransferGroupRequest transferGroupRequest = new TransferGroupRequest(
				handler, 1, uin, groupId);
		ProtocolSender.send2(transferGroupRequest);
	}

}
