/*
 * Sends protocol requests through ProtocolSender and cancels them through the default GameJoy
 * protocol manager. Both send overloads first call attachConfig, so each BaseProtocolRequest
 * carries the plugin's runtime config before it goes out; other ProtocolRequest types are sent
 * without it.
 */
package com.tencent.qqgame.chatgame.common;

import com.tencent.component.protocol.DefaultGameJoyProtocolManager;
import com.tencent.component.protocol.IProtocolAgent;
import com.tencent.component.protocol.ProtocolRequest;
import com.tencent.gamejoy.protocol.BaseProtocolRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;

/**
 * Sends the statistics uploads through the plugin's request channel, with the plugin's runtime
 * config on every request.
 */
class ReportProtocolAgent implements IProtocolAgent {
	@Override
	public int send(ProtocolRequest request) {
		attachConfig(request);
		return ProtocolSender.send2(request);
	}

	@Override
	public int send(ProtocolRequest request, String tag) {
		attachConfig(request);
		return ProtocolSender.sendWithTag(request, tag);
	}

	@Override
	public void cancel(ProtocolRequest request) {
		DefaultGameJoyProtocolManager.getInstance().cancel(request);
	}

	/**
	 * Runs before every send; the instanceof check lets other request types pass unchanged instead
	 * of failing the cast.
	 */
	private static void attachConfig(ProtocolRequest request) {
		if (request instanceof BaseProtocolRequest) {
			((BaseProtocolRequest) request).setProtocolRuntimeConfig(PluginConstants.getRuntimeConfig());
		}
	}
}
