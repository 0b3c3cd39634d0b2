/*
 * Stores the string a host config lookup delivers in PluginConstants.qimei and logs it; the
 * configId argument is ignored.
 */
package com.tencent.qqgame.chatgame;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgamemi.data.GetConfigCallback;

final class GangLevelCallback implements GetConfigCallback {
	@Override
	public void getConfig(int configId, String qimei) {
		PluginConstants.qimei = qimei;
		LogUtil.i("MainPlugin", "gangLevel " + qimei);
	}
}
