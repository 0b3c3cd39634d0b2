/*
 * A long press on a GangUserInfo row opens the member operation menu for that user in the view's
 * group, with the view as the report source.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

 class ForbidTalkLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final GroupForbidTalkMemberListView listView;
	final long selfUin;

	ForbidTalkLongClickListener(GroupForbidTalkMemberListView view, long id) {
		listView = view;
		selfUin = id;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view,
			int position, long id) {
		boolean flag = false;
		Object tag = parent.getAdapter().getItem(position);
		if (tag != null && (tag instanceof GangUserInfo)) {
			GangUserInfo info = (GangUserInfo) tag;
			// The user's own row consumes the long press without opening a menu. Rows of other
			// item types return false, so the event is not consumed.
			if (info.uin != selfUin) {
				GroupMemberOperateDialog dialog = new GroupMemberOperateDialog(
						listView.getContext(), listView.groupId,
						PluginConstants.getUin());
				dialog.setReportSource(listView);
				dialog.showMemberMenu(info);
				flag = true;
			} else {
				flag = true;
			}
		}
		return flag;
	}
}
