/*
 * Adapts a QMiApi instance to LoginInfoProvider by forwarding each getter to it, with getNickname
 * reading getSybAccount and getHeadUrl reading getCurrentPackageName.
 */
package com.tencent.qqgame.chatgame;

import com.tencent.qqgamemi.plugin.api.QMiApi;

public class PluginAccountInfo implements LoginInfoProvider {
    private QMiApi api;

    public PluginAccountInfo(QMiApi api) {
        this.api = api;
    }

    @Override
    public long getUin() {
        return api.getUin();
    }

    @Override
    public String getNickname() {
        return api.getSybAccount();
    }

    @Override
    public String getHeadUrl() {
        return api.getCurrentPackageName();
    }

    @Override
    public int getType() {
		// A helper version of 400 or higher reports api.getServerType(); below that, for example
		// at 399, the fixed 1 is returned.
		if (MainPlugin.mainPlugin.getPluginHelper().currentVersion() >= 400) {
			return api.getServerType();
		} else {

			return 1;
		}
    }
}
