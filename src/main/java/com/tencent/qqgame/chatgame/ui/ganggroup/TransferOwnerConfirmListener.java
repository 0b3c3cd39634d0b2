package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;

/**
 * Confirm handler for handing the group to the target; the request goes through
 * requestTransferGroup with the group code and the target uin read when clicked.
 */
class TransferOwnerConfirmListener implements View.OnClickListener {
	final GroupMemberOperateDialog owner;
	final QuitConfirmDialog dialog;

	TransferOwnerConfirmListener(GroupMemberOperateDialog paramGroupMemberOperateDialog,
			QuitConfirmDialog paramQuitConfirmDialog) {
		this.owner = paramGroupMemberOperateDialog;
		this.dialog = paramQuitConfirmDialog;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showLoadingDialog(this.owner.getContext(), "", null, true);
		this.dialog.dismiss();
		ChatDataManager.getInstance(this.owner.getContext()).requestTransferGroup(
				this.owner.groupCode, this.owner.targetUser.uin);
	}
}
