/*
 * Asks ChatDataManager, for view.groupId, for the member data the current sortType needs. Type 0
 * requests nicknames, 1 and 2 join time, and 3 and 4 active score. Any other value requests
 * nothing.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class SortMembersRunnable
	implements Runnable
{
	final GoupMemberBaseView view;

	SortMembersRunnable(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	public void run()
	{
		// sortType is read when run executes, not when the runnable is created.
		switch(view.sortType)
		{
		case 0:
			ChatDataManager.getInstance(view.getContext()).requestGroupMemberNick(view.groupId);
			break;

		case 1:
		case 2:
			ChatDataManager.getInstance(view.getContext()).requestGroupMemberJoinTime(view.groupId);
			break;

		case 3:
		case 4:
			ChatDataManager.getInstance(view.getContext()).requestGroupMemberActiveScore(view.groupId);
			break;
		}
	}
}
