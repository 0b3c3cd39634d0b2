package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TGroupBriefInfo;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

import java.util.List;

/**
 * Wraps each TGroupBriefInfo in the list as a GangGroup and adds it through the store singleton,
 * not through owner.
 */
class GangGroupAdder implements Runnable {
	final ChatGameStore owner;
	final List groups;
	GangGroupAdder(ChatGameStore chatGameStore,List list) {
		owner=chatGameStore;
		groups=list;
	}
	@Override
	public void run() {
		for (int i = 0; i < groups.size(); i++) {
			// Every element must be a TGroupBriefInfo, or the cast throws and the rest of the list
			// is skipped.
			GangGroup g = new GangGroup((TGroupBriefInfo) groups.get(i));
			ChatGameStore.getInstance(PluginConstants.appContext).addGangMember(
					g);
		}
	}

}
