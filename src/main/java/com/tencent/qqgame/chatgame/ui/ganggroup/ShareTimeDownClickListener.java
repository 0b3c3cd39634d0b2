/*
 * Click handler for the menu_time_down row. It selects sortType 1 and flags sortChanged only on a
 * change. It then dismisses the popup and reports action "04" with 3.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class ShareTimeDownClickListener
	implements View.OnClickListener
{
	final GroupMemberListMenu menu;

	ShareTimeDownClickListener(GroupMemberListMenu groupmembermenu)
	{
		menu = groupmembermenu;
	}

	public void onClick(View view)
	{
		LogUtil.d("GoupMemberBaseView.GroupMemberListMenu", "share gang group");
		if (menu.view.sortType != 1)
		{
			((GoupMemberBaseView)menu.view).sortChanged = true;
		}
		menu.view.sortType = 1;
		// Both fields are written before dismiss, because MainMenuDismissListener reads them when
		// the menu closes.
		menu.dismiss();
		ReportAgent.reportDopAction(menu.view.title, menu.view.getPageId(), "04", 3, "200", "");
	}
}
