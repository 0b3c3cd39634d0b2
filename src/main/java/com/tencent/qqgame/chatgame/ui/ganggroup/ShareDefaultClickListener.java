/*
 * Click handler for the menu_default row. It selects sortType 0, the only type that shows the
 * indexer after dismissal, and sets sortChanged only on a change. It reports action "04" with 2.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class ShareDefaultClickListener
	implements View.OnClickListener
{
	final GroupMemberListMenu menu;

	ShareDefaultClickListener(GroupMemberListMenu groupmembermenu)
	{
		menu = groupmembermenu;
	}

	public void onClick(View view)
	{
		LogUtil.d("GoupMemberBaseView.GroupMemberListMenu", "share gang group");
		if (menu.view.sortType != 0)
		{
			((GoupMemberBaseView)menu.view).sortChanged = true;
		}
		menu.view.sortType = 0;
		// Both fields are written before dismiss, so the dismiss handling sees the new choice.
		menu.dismiss();
		ReportAgent.reportDopAction(menu.view.title, menu.view.getPageId(), "04", 2, "200", "");
	}
}
