/*
 * Refreshes the group list view when a leave notification arrives with an arg1 of 0. Other results
 * and non-Message data are ignored, and any exception from the refresh is only printed.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;

class GroupListRefreshObserver extends LeaveObserver {

	final GroupListLayout layout;

	GroupListRefreshObserver(GroupListLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onNotify(Object data) {
		if (data != null && (data instanceof Message)) {
			Message msg = (Message) data;
			try {
				if (msg.arg1 == 0) {
					layout.listView.refresh();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
