/*
 * Click handler for the add-member control of a GoupMemberBaseView. It logs the click, asks the
 * app layer to open the add-member page for the view's groupId, then reports the action.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class AddMemberClickListener implements View.OnClickListener
{
	final GoupMemberBaseView view;

	AddMemberClickListener(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	public void onClick(View view1)
	{
		LogUtil.d("GroupMenberBaseView", "add memeber");
		// The group's current member list is read from ChatDataManager at click time and passed
		// along, together with the constant 10.
		ChatDataManager.getApp().startAddMemberPage(view.getContext(), view.groupId, ChatDataManager.getInstance(PluginConstants.appContext).getGroupMembers(view.groupId), 10);
		ReportAgent.reportDopAction(view.title, view.getPageId(), "03", 1, "200", "");
	}
}
