/*
 * Receives online-user replies for FriendInfoProvider and passes them to every callback in the
 * provider's plazaCallbacks list.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TOnlineUserInfo;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

import java.util.ArrayList;
import java.util.List;

class OnlineUserCallback extends DefaultMessageListener {
	final FriendInfoProvider owner;

	OnlineUserCallback(FriendInfoProvider friendInfoProvider) {
		owner = friendInfoProvider;
	}

	@Override
	public void onListAck(int code, List data, int offset, Object message) {
		// Each entry is wrapped as SimpleUserInfo and cached in ChatDataManager before the list
		// goes out. A null data list still yields an empty result, which is delivered with the
		// reply code.
		List results = new ArrayList();
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				SimpleUserInfo userInfo = new SimpleUserInfo(
						(TOnlineUserInfo) data.get(i));
				ChatDataManager.getInstance(PluginConstants.appContext)
						.cacheUserInfo(userInfo);
				results.add(userInfo);
			}
		}
		// 把结果回调到界面
		for (int i = 0; i < owner.plazaCallbacks.size(); i++) {
			((DataCallback) owner.plazaCallbacks.get(i)).onDataLoaded(results,
					code);
		}
	}

	/**
	 * A simple ack carries no list, so callbacks are only told that their data changed.
	 */
	@Override
	public void onSimpleAck(int code, Object message) {
		// 把结果回调到界面
		for (int i = 0; i < owner.plazaCallbacks.size(); i++) {
			((DataCallback) owner.plazaCallbacks.get(i)).onDataChanged();
		}
	}

	@Override
	public void onError(Object message) {
	}

}
