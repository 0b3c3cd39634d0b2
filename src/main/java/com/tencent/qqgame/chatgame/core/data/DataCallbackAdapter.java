/*
 * Adapts ChatDataManager to DataListener: its SQL cache serves as the group store, and group
 * updates go to setGangUserNick with the same arguments.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.cache.CacheManager;

class DataCallbackAdapter implements DataListener {
	final ChatDataManager owner;
	DataCallbackAdapter(ChatDataManager chatDataManager) {
		owner=chatDataManager;
	}
	@Override
	public CacheManager getGroupStore() {
		return owner.sqlCache;
	}

	@Override
	public void updateGroup(long groupId, long timeStamp, String md5) {
		owner.setGangUserNick(groupId, timeStamp, md5);
	}

}
