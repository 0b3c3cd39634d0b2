/*
 * Merges one built page into the adapter on the main looper, then redraws the list and marks the
 * refresh complete; adapter data changes here because a ListView's adapter must change on the UI
 * thread.
 */
package com.tencent.qqgame.chatgame.ui.square;

import java.util.List;
import java.util.Map;

class UpdateListRunnable implements Runnable {

	final BuildInfoRunnable parent;
	final Map infoMap;
	final List infoIds;
	
	UpdateListRunnable(BuildInfoRunnable parent, Map infoMap, List infoIds)
	{
		this.parent = parent;
		this.infoMap = infoMap;
		this.infoIds = infoIds;
	}
	@Override
	public void run() {
		parent.handler.host.adapter.getGroupMap().putAll(infoMap);
		parent.handler.host.adapter.getGroupIds().addAll(infoIds);
		parent.handler.host.adapter.notifyDataSetChanged();
		parent.handler.host.listView.setRefreshComplete(true);
	}

}
