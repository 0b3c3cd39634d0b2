/*
 * Handles the reply to a group role-member list request for the forbid-talk view. Message code 5
 * closes the loading dialog and, on a valid request and response pair, forwards the response's
 * user list to updateMembers.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetGroupRoleMemberListReq;
import BelbeRa.TBodyGetGroupRoleMemberListResp;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;

 class ForbidTalkRoleListHandler extends BaseMessageHandler {
	final GroupForbidTalkMemberListView listView;

	ForbidTalkRoleListHandler(GroupForbidTalkMemberListView view) {
		listView = view;
	}

	@Override
	public void onNotify(Object data) {
		super.onNotify(data);
		if (data instanceof Message) {
			Message msg = (Message) data;
			switch (msg.what) {
			case 5:
				ChatDataManager.getApp().dismissLoadingDialog(listView.getContext());
				// arg1 must be 0 and obj must be an Object[]; otherwise only the dialog is closed.
				if (msg.arg1 == 0 && msg.obj != null
						&& (msg.obj instanceof Object[])) {
					Object[] result = (Object[]) msg.obj;
					// The array must hold exactly two elements, with the request at index 0 and
					// the response at index 1.
					if (result.length >= 2 && result.length == 2
							&& result[1] instanceof TBodyGetGroupRoleMemberListResp
							&& result[0] instanceof TBodyGetGroupRoleMemberListReq) {
						TBodyGetGroupRoleMemberListReq req = (TBodyGetGroupRoleMemberListReq) result[0];
						TBodyGetGroupRoleMemberListResp resp = (TBodyGetGroupRoleMemberListResp) result[1];
						if (req != null && resp != null) {
							listView.updateMembers(
									resp.mUserInfoList);
						}
					}

				}
				break;
			}
		}
	}
}
