/*
 * When the confirm button is pressed, sends the kick request for the owner's current target in the
 * owner's group. It then opens a loading dialog, records page 1116 as started with ReportAgent,
 * and closes the confirm dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;

import java.util.ArrayList;

/**
 * Confirm handler for kicking the target; its uin is wrapped in a one-element list because
 * requestDelGroupMember takes a list.
 */
class KickMemberConfirmListener implements View.OnClickListener {
	final GroupMemberOperateDialog owner;
	final QuitConfirmDialog dialog;

	KickMemberConfirmListener(GroupMemberOperateDialog paramGroupMemberOperateDialog,
			QuitConfirmDialog paramQuitConfirmDialog) {
		this.owner = paramGroupMemberOperateDialog;
		this.dialog = paramQuitConfirmDialog;
	}

	@Override
	public void onClick(View v) {
		ArrayList<Long> kickList = new ArrayList<Long>();
		// The uin is read from the owner when clicked, so the request follows whichever user the
		// owner dialog targeted last.
		kickList.add(Long.valueOf(this.owner.targetUser.uin));
		ChatDataManager.getInstance(this.owner.getContext()).requestDelGroupMember(
				this.owner.groupCode, kickList);
		ChatDataManager.getApp().showLoadingDialog(this.owner.getContext(), "", null, true);
		ReportAgent.onPageStart(1116, PluginConstants.appContext);

		this.dialog.dismiss();
	}
}
