package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

import java.util.ArrayList;

class RemoveMemberClickListener implements View.OnClickListener
{
	final GoupMemberBaseView view;

	RemoveMemberClickListener(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	/**
	 * The tag here is a GangUserInfo, not a uin, and a null tag does nothing. The dialog reference
	 * is cleared after closing so it is not closed again.
	 */
	public void onClick(View view1)
	{
		GangUserInfo groupuserinfo = (GangUserInfo) view1.getTag();
		if (groupuserinfo != null)
		{
			ArrayList arraylist = new ArrayList();
			arraylist.add(Long.valueOf(groupuserinfo.uin));
			ChatDataManager.getInstance(view.getContext()).requestDelGroupMember(view.groupId, arraylist);
			ChatDataManager.getApp().showProgressDialog(view.getContext(), "\u6B63\u5728\u79FB\u9664\u53C2\u4E0E\u4EBA...", null, true);
			ReportAgent.onPageStart(1116, PluginConstants.appContext);
			if (view.deleteDialog != null)
			{
				view.deleteDialog.dismissDialog();
				view.deleteDialog = null;
			}
		}
	}
}
