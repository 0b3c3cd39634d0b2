/*
 * Reads the member list for view.gangId from ChatDataManager and hands it to the
 * GoupMemberListView. The map is updated first, then the list is posted, then NotifyCountRunnable
 * is queued through runOnUIThread to update the count.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.List;

class LoadMembersRunnable
	implements Runnable
{
	final GoupMemberListView view;

	LoadMembersRunnable(GoupMemberListView groupmemberlistview)
	{
		view = groupmemberlistview;
	}

	public void run()
	{
		List list;
		list = ChatDataManager.getInstance(view.getContext()).getGroupMembers(view.gangId);
		// A null or empty list deletes the stored member settings for the group and leaves the
		// view untouched.
		if (list == null || list.size() == 0)
		{
			ChatDataManager.getInstance(view.getContext()).deleteGroupMemberSettings(view.gangId);
			return;
		} else
		{
			view.updateMemberMap(list);
			view.postMemberList(list, true);
			view.runOnUIThread(new NotifyCountRunnable(this, list));
			return;
		}
	}
}
