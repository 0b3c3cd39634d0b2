/*
 * Opens the chat for a tapped group and reports the tap: the row's info comes from the adapter,
 * openGroupChat gets the host's context and a GangGroup built from it, then a page-start event is
 * sent and, when a chat callback is set, a DOP action carrying the row position.
 */
package com.tencent.qqgame.chatgame.ui.square;

import BelbeRa.TGroupBriefInfo;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final SquareListLayout host;

	ItemClickListener(SquareListLayout chatInfoLayout) {
		this.host = chatInfoLayout;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		GroupItemHolder holder = (GroupItemHolder) view.getTag();
		// Rows with no tag are ignored; a null info means the adapter has no entry for that
		// position's id.
		if (holder != null) {
			TGroupBriefInfo info = (TGroupBriefInfo) parent
					.getItemAtPosition(position);
			if (info == null) {
				return;
			}
			ChatDataManager.getApp().openGroupChat(host.context, info.id, -1,
					new GangGroup(info), null);
			ReportAgent.onPageStart(1125,
					PluginConstants.appContext);
			
			if (host.chatInterface != null) {
				ReportAgent.reportDopAction(
						host.chatInterface.getModuleId(),
						host.chatInterface.getPageId(), "05",
						position, "200", "");
			}
		}
	}
}
