/*
 * Static entry points that hand requests to the shared protocol manager, either plain or with a
 * tag. A static initializer sets the manager's server type from the plugin session state once,
 * when this class first loads.
 */
package com.tencent.qqgame.chatgame.core.request;

import com.tencent.component.protocol.DefaultGameJoyProtocolManager;
import com.tencent.component.protocol.ProtocolRequest;
import com.tencent.qqgame.chatgame.common.PluginConstants;

public class ProtocolSender {
	
	static{
		DefaultGameJoyProtocolManager.getInstance().setServerType(
				PluginConstants.getSessionState());
	}
	
	public static int send2(ProtocolRequest request){
		return DefaultGameJoyProtocolManager.getInstance().send(request);
	}
	
	public static int sendWithTag(ProtocolRequest request, String tag){
		return DefaultGameJoyProtocolManager.getInstance().send(request, tag);
	}
}
