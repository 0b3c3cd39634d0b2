package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class AssignOptionClickListener implements View.OnClickListener {
	final GroupMemberOperateDialog owner;
	final GroupGridDialog optionDialog;
	/**
	 * Holds the role id of the role being assigned; it goes to addGroupRoleMember with the target
	 * uin read when clicked.
	 */
	final int position;

	AssignOptionClickListener(GroupMemberOperateDialog paramGroupMemberOperateDialog,
			GroupGridDialog paramGroupGridDialog,
			int paramInt) {
		this.owner = paramGroupMemberOperateDialog;
		this.optionDialog = paramGroupGridDialog;
		this.position = paramInt;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().showLoadingDialog(this.owner.getContext(), "", null, true);
		this.optionDialog.dismiss();
		ChatDataManager.getInstance(this.owner.getContext()).addGroupRoleMember(
				this.owner.groupCode, this.position, this.owner.targetUser.uin);
	}
}
