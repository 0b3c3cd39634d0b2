/*
 * Opens the group detail page when a recommended row is tapped. It reports the tap if a callback
 * is set, then records a page start.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class RecommendItemClickListener implements View.OnClickListener {
	final SearchRecommendGroupAdapter adapter;
	final GangGroup group;
	final int position;
	
	RecommendItemClickListener(SearchRecommendGroupAdapter a, GangGroup g, int position){
		this.adapter = a;
		this.group = g;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().openGroupDetail(adapter.context, group.groupId, -1, group, null);
		if(adapter.callback != null){
			// Position needs no +1 here, because the head row takes position 0. The first group is
			// therefore at position 1 and reports 1.
			ReportAgent.reportDopAction(adapter.callback.getReportSource(), adapter.callback.getReportPage(), "05", position,
					"200", String.valueOf(group.groupId));
		}
        ReportAgent.onPageStart(1128, PluginConstants.appContext);
	}

}
