package com.tencent.qqgame.chatgame.core.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide role lists (ArrayList of GangRole), keyed by gang id.
 */
class GangRoleCache {
	private static final GangRoleCache instance = new GangRoleCache();

	final Map roleLists = new ConcurrentHashMap();

	static GangRoleCache getInstance() {
		return instance;
	}
}
