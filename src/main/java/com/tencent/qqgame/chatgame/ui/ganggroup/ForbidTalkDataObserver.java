/*
 * Follows the core-member observer's flow, but for the forbid-talk view and message code 21. It
 * closes the loading dialog, then removes the deleted member on success or shows the error text as
 * a toast.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.request.DelGroupRoleMemberResult;

 class ForbidTalkDataObserver extends BaseDataObserver {
	final GroupForbidTalkMemberListView listView;

	ForbidTalkDataObserver(GroupForbidTalkMemberListView view) {
		listView = view;
	}

	@Override
	public void onNotify(Object data) {
		if (data instanceof Message) {
			Message msg = (Message) data;
			LogUtil.d(GroupForbidTalkMemberListView.TAG,
					"mDataObserver onChanged = " + msg.what);
			switch (msg.what) {
			case 21:
				ChatDataManager.getApp().dismissLoadingDialog(listView.getContext());
				// An arg1 of 0 means success; a non-success result reads its message from obj.
				if (msg.arg1 == 0) {
					if (msg.obj != null
							&& (msg.obj instanceof DelGroupRoleMemberResult)) {
						DelGroupRoleMemberResult result = (DelGroupRoleMemberResult) msg.obj;
						// A successful message with any other payload type does nothing beyond
						// closing the dialog.
						listView.removeMember(result);
					}
				} else {
					String errorMsg = msg.obj.toString();
					ChatDataManager.getApp().showToast(errorMsg,
							listView.getContext());
				}
				break;
			}
		}
	}
}
