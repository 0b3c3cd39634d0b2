/*
 * Stores the string a host config lookup delivers in PluginConstants.pushToken, replacing any
 * earlier value, and logs it; configId is ignored.
 */
package com.tencent.qqgame.chatgame;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgamemi.data.GetConfigCallback;

final class GangSignRecordCallback implements GetConfigCallback {
	@Override
	public void getConfig(int configId, String pushToken) {
		PluginConstants.pushToken = pushToken;
		LogUtil.i("MainPlugin", "gangSignRecord " + pushToken);
	}
}
