/*
 * Continues a chat start that had to wait for a host login. Success marks the plugin in game and,
 * unless it is in background, opens chat; cancel and close do nothing.
 */
package com.tencent.qqgame.chatgame;

import com.tencent.qqgamemi.login.LoginCallBack;
import com.tencent.qqgamemi.plugin.api.QMiApi;

class LoginListener implements LoginCallBack {
	final MainPlugin plugin;
	final QMiApi api;

	LoginListener(MainPlugin plugin, QMiApi api) {
		this.plugin = plugin;
		this.api = api;
	}

	@Override
	public void onLoginSuccess() {
		plugin.isInGame=true;
		if(!plugin.isBackground){
			plugin.startChating(api);
		}
	}

	@Override
	public void onLoginCancel() {
	}

	@Override
	public void onLoginClose() {
	}
	
}
