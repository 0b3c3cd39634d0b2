/*
 * Callback passed to DataModel.getPlazaFriends and handed on unchanged to the friend provider's
 * plaza fetch.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

import java.util.List;

public interface PlazaFriendsCallBack {
	public void onCallback(Object... args);
	
	public void onFriendsLoaded(List<SimpleUserInfo> result,int tag);
}
