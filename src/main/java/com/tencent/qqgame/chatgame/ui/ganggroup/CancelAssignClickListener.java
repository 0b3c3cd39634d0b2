/*
 * On confirm, shows a loading dialog, closes the confirm dialog and asks ChatDataManager to remove
 * the owner's current target from a role in the owner's group. The group code and target uin are
 * read from the owner when clicked, not when the listener is built.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;

class CancelAssignClickListener implements View.OnClickListener {
	final GroupMemberOperateDialog owner;
	final QuitConfirmDialog dialog;
	/**
	 * Role id handed to deleteGroupRoleMember together with the target uin.
	 */
	final int position;

	CancelAssignClickListener(GroupMemberOperateDialog paramGroupMemberOperateDialog,
			QuitConfirmDialog paramQuitConfirmDialog,
			int paramInt) {
		this.owner = paramGroupMemberOperateDialog;
		this.dialog = paramQuitConfirmDialog;
		this.position = paramInt;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showLoadingDialog(this.owner.getContext(), "", null, true);
		this.dialog.dismiss();

		ChatDataManager.getInstance(this.owner.getContext()).deleteGroupRoleMember(
				this.owner.groupCode, this.position, this.owner.targetUser.uin);
	}
}
