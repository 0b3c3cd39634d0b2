/*
 * Turns one page of recommended groups into an id list and an id-to-info map, as work handed to
 * ThreadUtils.postWork, then posts an UpdateListRunnable through the host's main-looper handler so
 * the merge into the adapter happens there.
 */
package com.tencent.qqgame.chatgame.ui.square;

import BelbeRa.TGroupBriefInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

class BuildInfoRunnable implements Runnable {

	final SquareListHandler handler;
	final RecommendGroupResult result;
	
	BuildInfoRunnable(SquareListHandler handler, RecommendGroupResult result)
	{
		this.handler = handler;
		this.result = result;
	}
	@Override
	public void run() {
		Map infoMap = new HashMap();
		List infoIds = new ArrayList();
		for(TGroupBriefInfo info : (List<TGroupBriefInfo>) result.groups)
		{
			// Ids are cut to int and the first entry per id wins, so a page listing the same id
			// twice yields one row; the int keys match the Integer cast in
			// GroupListAdapter.getItemId.
			if(!infoMap.containsKey((int)info.id))
			{
				infoIds.add((int)info.id);
				infoMap.put((int)info.id, info);
			}
		}
		handler.host.handler.post(new UpdateListRunnable(this, infoMap, infoIds));
	}

}
