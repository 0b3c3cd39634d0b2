/*
 * Holds a request id and a map of entries for one GangGroupMemberProvider.
 */
package com.tencent.qqgame.chatgame.core.data;

import java.util.HashMap;

public class SessionInfo {
	final GangGroupMemberProvider owner;
	HashMap entries;
	public long requestId;

	public SessionInfo(GangGroupMemberProvider provider) {
		owner = provider;
		entries = new HashMap();
	}
}
