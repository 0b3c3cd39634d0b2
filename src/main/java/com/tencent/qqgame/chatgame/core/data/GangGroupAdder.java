/*
 * Turns each TGroupBriefInfo in the given list into a GangGroup and stores it with putGangGroup on
 * the ChatDataManager singleton, not on owner. The list is read by index when the task runs, so it
 * must not change while the task runs.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TGroupBriefInfo;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

import java.util.List;

class GangGroupAdder implements Runnable {
	final ChatDataManager owner;
	final List groups;
	GangGroupAdder(ChatDataManager chatDataManager,List list) {
		owner=chatDataManager;
		groups=list;
	}
	@Override
	public void run() {
		for (int i = 0; i < groups.size(); i++) {
			GangGroup g = new GangGroup((TGroupBriefInfo) groups.get(i));
			ChatDataManager.getInstance(PluginConstants.appContext).putGangGroup(
					g);
		}
	}

}
