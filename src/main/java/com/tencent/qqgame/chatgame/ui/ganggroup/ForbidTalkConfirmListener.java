/*
 * On confirm, shows a loading dialog, closes the confirm dialog and asks ChatDataManager to mute
 * the owner's current target in the owner's group. Both values are read from the owner when
 * clicked.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;

class ForbidTalkConfirmListener implements View.OnClickListener {
	final GroupMemberOperateDialog owner;
	final QuitConfirmDialog dialog;

	ForbidTalkConfirmListener(
			GroupMemberOperateDialog paramGroupMemberOperateDialog,
			QuitConfirmDialog paramQuitConfirmDialog) {
		this.owner = paramGroupMemberOperateDialog;
		this.dialog = paramQuitConfirmDialog;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showLoadingDialog(this.owner.getContext(), "", null, true);
		this.dialog.dismiss();
		ChatDataManager.getInstance(this.owner.getContext()).muteGangMember(
				this.owner.groupCode, this.owner.targetUser.uin);
	}
}
