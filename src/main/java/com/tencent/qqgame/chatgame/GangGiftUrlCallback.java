/*
 * Stores the string a host config lookup delivers in PluginConstants.sessionKey, replacing any
 * earlier value, and logs it; configId is ignored.
 */
package com.tencent.qqgame.chatgame;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgamemi.data.GetConfigCallback;

final class GangGiftUrlCallback implements GetConfigCallback {

	@Override
	public void getConfig(int configId, String sessionKey) {
		PluginConstants.sessionKey = sessionKey;
		LogUtil.i("MainPlugin", "gangGiftUrl " + sessionKey);
	}
}
