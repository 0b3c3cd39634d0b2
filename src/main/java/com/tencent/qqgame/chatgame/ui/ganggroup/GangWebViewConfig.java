/*
 * Fixed WebViewConfig values: "syb" as the source and style flag, an ad tag ending in the app
 * version, and an empty user-agent string.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.gamejoy.webview.WebViewConfig;
import com.tencent.qqgame.chatgame.common.PluginConstants;

final class GangWebViewConfig extends WebViewConfig {
	@Override
	public String getGQQFrom() {
		return "syb";
	}

	@Override
	public String getADTAG() {
		return "syb.hall_" + PluginConstants.appVersion;
	}

	@Override
	public String getStyleFlag() {
		return "syb";
	}
	
	@Override
	public String getUserAgent() {
		return "";
	}	
}
