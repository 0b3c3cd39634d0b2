/*
 * Click handler that opens the sort menu, anchored at the clicked view, reports the action and
 * attaches the listener that reacts when the menu closes.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class MainMenuClickListener
	implements android.view.View.OnClickListener
{
	final GoupMemberBaseView view;

	MainMenuClickListener(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	public void onClick(View view1)
	{
		LogUtil.d("GroupMenberBaseView", "pop group main menu");
		// A new menu is built on every click, so its selected row always reflects the current
		// sortType.
		GroupMemberListMenu groupmembermenu = new GroupMemberListMenu(view, view1, null);
		groupmembermenu.showAsDropDown();
		ReportAgent.reportDopAction(view.title, view.getPageId(), "04", 1, "200", "");
		// The dismiss listener is what triggers a reload after a changed choice.
		groupmembermenu.setOnDismissListener(new MainMenuDismissListener(this));
	}
}
