/*
 * Opens the profile of the tapped forbid-talk member and records the tap. It logs a page-start
 * event whose code depends on whether the member is the current user, then sends an action report.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

 class ForbidTalkItemClickListener implements AdapterView.OnItemClickListener {
	final GroupForbidTalkMemberListView listView;
	final long selfUin;

	ForbidTalkItemClickListener(GroupForbidTalkMemberListView view, long uin) {
		listView = view;
		selfUin = uin;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Object tag = parent.getAdapter().getItem(position);
		// Rows whose item is not a member indexer return early, which skips both reports.
		if ((tag == null) || (!(tag instanceof GroupSimpleUersInfoIndexer)))
			return;

		GroupSimpleUersInfoIndexer user = null;
		user = (GroupSimpleUersInfoIndexer) tag;
		if (user != null) {
			ChatDataManager.getApp().openUserInfo(user.uin, true, listView.getContext());
			if (user.uin == selfUin)
				ReportAgent.onPageStart(1110,
						PluginConstants.appContext);
			else
				ReportAgent.onPageStart(1111,
						PluginConstants.appContext);
		}
		// Runs for every indexer row, whichever page code was logged above.
		ReportAgent.reportDopAction(listView.title, listView.getPanelId(), "03",
				1, "1217", "");
	}
}
