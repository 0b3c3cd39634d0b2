/*
 * Carries out join requests from SearchResultGroupAdapter on behalf of SearchGroupLayout, and
 * supplies the layout's title and panel id as report labels.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class SearchLayoutGroupCallback implements GroupActionCallback {
	final SearchGroupLayout layout;
	
	SearchLayoutGroupCallback(SearchGroupLayout l){
		this.layout = l;
	}

	@Override
	public void onJoinRequest(int pos, long gangId) {
		ChatDataManager.getApp().showProgressDialog(layout.getContext(), "正在发送请求，请稍候", "", true);
		// The 1001 passed here is the arg2 value that SearchGroupHandler waits for before it
		// closes the dialog shown above.
		ChatDataManager.getInstance(layout.getContext()).joinGang(gangId, false, "", 1001);
		ReportAgent.reportDopAction(layout.title, layout.getPanelId(), "06",
				pos + 1, "200", String.valueOf(gangId));
	}

	@Override
	public String getReportSource() {
		return layout.title;
	}

	@Override
	public String getReportPage() {
		return layout.getPanelId();
	}
}
