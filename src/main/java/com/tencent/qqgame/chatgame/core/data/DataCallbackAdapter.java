package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.cache.CacheManager;

/**
 * Gives code that only holds a DataListener the store's SQL cache and group update.
 */
class DataCallbackAdapter implements DataListener {
	final ChatGameStore owner;
	DataCallbackAdapter(ChatGameStore chatGameStore) {
		owner=chatGameStore;
	}
	@Override
	public CacheManager getGroupStore() {
		return owner.sqlCache;
	}

	@Override
	public void updateGroup(long groupId, long timeStamp, String md5) {
		owner.updateGroup(groupId, timeStamp, md5);
	}

}
