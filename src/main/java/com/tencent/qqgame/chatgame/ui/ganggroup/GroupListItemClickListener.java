/*
 * Opens the group chat for the tapped gang group, passing tag 1001 when the user owns the group
 * and 1002 otherwise. Before that it logs a page-start event and an action report.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class GroupListItemClickListener implements AdapterView.OnItemClickListener {

	final GroupListLayout layout;

	GroupListItemClickListener(GroupListLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GangGroup group = (GangGroup) parent.getItemAtPosition(position);
		int tag = 0;
		// A null item opens nothing and reports nothing.
		if (group != null) {
			if (group.isOwner()) {
				tag = 1001;
				ReportAgent.onPageStart(1122,
						PluginConstants.appContext);
				ReportAgent.reportDopAction(layout.title,
						layout.getPanelId(),
						"03", 1, "200", "");
			} else {
				tag = 1002;
				ReportAgent.onPageStart(1123,
						PluginConstants.appContext);
				LogUtil.d("GroupListLayout", "mPosition = " + group.extraFlags);
				// Non-owned groups report extraFlags plus one, so a stored 0 is reported as 1.
				ReportAgent.reportDopAction(layout.title,
						layout.getPanelId(),
						"04", group.extraFlags + 1, "200", "");
			}
			ChatDataManager.getApp().openGroupChat(layout.context, group.groupId,
					tag, group, null);
		}
	}
}
