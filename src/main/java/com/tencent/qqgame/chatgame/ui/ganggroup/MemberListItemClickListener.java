/*
 * Handles a pick in a role list for GroupMemberOperateDialog: picking the member's current role
 * cancels that assignment, picking another role shows assignment options for it, and the list
 * dialog closes either way.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;

class MemberListItemClickListener implements AdapterView.OnItemClickListener {
	final GroupMemberOperateDialog owner;
	final GangRole selectedMember;
	final ChatBaseDialog dialog;

	MemberListItemClickListener(GroupMemberOperateDialog _owner,
			GangRole _member, ChatBaseDialog _dialog) {
		this.owner = _owner;
		this.selectedMember = _member;
		this.dialog = _dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GangRole member = (GangRole) parent.getAdapter().getItem(position);

		// The clicked GangRole's equals decides the match; on a match the name and id to cancel
		// come from selectedMember.
		if (member.equals(this.selectedMember))
			this.owner.cancelAssign(this.selectedMember.roleName,
					this.selectedMember.roleId);
		else {
			this.owner.showAssignOptions(member.roleId, member.roleName,
					member.permissions);
		}

		this.dialog.dismiss();
	}
}
