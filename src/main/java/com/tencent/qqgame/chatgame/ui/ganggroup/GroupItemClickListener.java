/*
 * Opens the group detail page when a search-result row is tapped. It then records a page start
 * and, if the adapter has a callback, reports the tap.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class GroupItemClickListener implements View.OnClickListener {
	final SearchResultGroupAdapter adapter;
	final GangGroup group;
	final int position;
	
	GroupItemClickListener(SearchResultGroupAdapter a, GangGroup g, int position){
		this.adapter = a;
		this.group = g;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().openGroupDetail(adapter.context, group.groupId, -1, group, null);
        ReportAgent.onPageStart(1128, PluginConstants.appContext);
		if(adapter.callback != null){
			// Positions in this adapter start at 0, so adding 1 reports a rank that starts at 1;
			// for example, the first row reports 1.
			ReportAgent.reportDopAction(adapter.callback.getReportSource(), adapter.callback.getReportPage(), "05",
					position + 1, "200", String.valueOf(group));
		}
	}

}
