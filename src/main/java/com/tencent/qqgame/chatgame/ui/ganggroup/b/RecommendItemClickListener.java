/*
 * Opens the info page of the tapped recommended circle. When the list view has a
 * GroupInfoProvider, it also reports the tap with the provider's subtitle and title, action code
 * 05 and the circle id.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.b;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class RecommendItemClickListener implements View.OnClickListener {
	
	final GangGroup group;

	final RecommendGroupListView outer;

	final int position;

	RecommendItemClickListener(RecommendGroupListView recommendgrouplistview,
			GangGroup gang, int i) {
		outer = recommendgrouplistview;
		group = gang;
		position = i;
	}

	@Override
	public void onClick(View view) {
		ChatDataManager.getApp().openGroupInfo(outer.getContext(), group.groupId,
				-1, group, null);
		
		if (outer.adapter != null) {
			// The index is one-based, so the row at position 2 is reported as 3.
			ReportAgent.reportDopAction(outer.adapter.getSubtitle(),
					outer.adapter.getTitle(),
					"05",
					position + 1,
					"200",
					String.valueOf(group.groupId));
		}
	}

}
