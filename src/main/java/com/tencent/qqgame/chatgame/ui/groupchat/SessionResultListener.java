/*
 * Reacts to ChatDataManager result messages for the picker's dialog. For what 3, success is arg1 0
 * with a ChatInfo in obj, which closes the dialog and opens that chat. For what 1, arg1 0 reports
 * group creation and closes the dialog. Any failure dismisses the progress and shows a
 * network-error toast, and other what values are ignored.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;

class SessionResultListener extends DataChangeListener {
	final SelectFriendLayout owner;

	SessionResultListener(SelectFriendLayout selectfriendlayout) {
		super();
		owner = selectfriendlayout;
	}

	@Override
	public void onNotify(Object obj) {
		Message message = (Message) obj;
		if (message != null) {
			if (message.what == 3) {
				if (message.arg1 == 0 && message.obj != null) {
					ChatInfo info = (ChatInfo) message.obj;
					owner.dialog.dismissProgress();
					owner.dialog.finish();
					ChatDataManager.getApp().openChat(info, owner.context, owner.dialog);
				} else {
					owner.dialog.dismissProgress();
					ChatDataManager
							.getApp()
							.showToast(R.string.chatplug_network_error,
									owner.getContext());
				}
			} else if (message.what == 1) {
				if (message.arg1 == 0) {
					ChatDataManager.getApp().onGroupCreated(owner.getContext());
					owner.dialog.finish();
				} else {
					owner.dialog.dismissProgress();
					ChatDataManager.getApp().showToast(R.string.chatplug_network_error,
							owner.getContext());
				}
			}
		}
	}
}
