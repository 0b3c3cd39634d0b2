/*
 * Serves SearchRecommendGroupAdapter on behalf of SearchGroupLayout. It fetches a new recommend
 * batch through the layout's response handler and sends join requests the same way as
 * SearchLayoutGroupCallback. It also names the layout's title and panel id in reports.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class SearchLayoutRecommendCallback implements RecommendCallback {
	final SearchGroupLayout layout;
	
	SearchLayoutRecommendCallback(SearchGroupLayout l){
		this.layout = l;
	}
	@Override
	public void onRefreshRequest() {
		String packageName = "";
		// Standalone builds send an empty package name; otherwise the host game's package name is
		// sent with the request.
		if (!DensityUtil.isStandalone()) {
			packageName = PluginConstants.getGamePackageName();
		}
		ChatDataManager.getInstance(layout.context).requestRecommendGroup(layout.responseHandler, 3, packageName, layout.page, 0, 0);
		ReportAgent.reportDopAction(layout.title, layout.getPanelId(), "04", 1,
				"200", "");
	}

	@Override
	public void onJoinRequest(int pos, long gangId) {
		ChatDataManager.getApp().showProgressDialog(layout.getContext(), "正在发送请求，请稍候", "", true);
		ChatDataManager.getInstance(layout.getContext()).joinGang(gangId, false, "", 1001);
		// pos comes from the recommend adapter, where groups start at position 1, so it already
		// starts at 1 and needs no +1.
		ReportAgent.reportDopAction(layout.title, layout.getPanelId(), "06",
				pos, "200", String.valueOf(gangId));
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
