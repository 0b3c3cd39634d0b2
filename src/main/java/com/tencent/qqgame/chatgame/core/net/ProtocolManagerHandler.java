/*
 * Main-thread handler for two message kinds. A heartbeat re-posts itself every helloInterval
 * milliseconds before sending a HelloPacket. A push notice shows its String obj as the error
 * dialog.
 */
package com.tencent.qqgame.chatgame.core.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.packet.HelloPacket;

class ProtocolManagerHandler extends Handler {
	final ProtocolManager manager;
	ProtocolManagerHandler(ProtocolManager protocolManager, Looper mainLooper) {
		super(mainLooper);
		this.manager = protocolManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // 心跳
			// Removing queued heartbeats first keeps at most one queued.
			this.removeMessages(1);
			this
					.sendEmptyMessageDelayed(1,
							ProtocolManager.helloInterval);
			this.manager.sendPackage(new HelloPacket());
			LogUtil.d("ProtocolManager", "onPackageReveiver xxx sendPackage hello in handler");
			break;
		case ProtocolManager.MSG_PUSH_NOTICE:
			this.manager.showErrorDialog((String) msg.obj);
			break;

		default:
			break;
		}
	}
}
