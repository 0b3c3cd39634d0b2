/*
 * Handles a tap on a friend request's accept button. It agrees to the request by the record's uin
 * through ChatDataManager, then reports a page start and, when the layout has a page interface, an
 * action.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;

class FriendAcceptClickListener implements View.OnClickListener {

	final FriendValidateLayout layout;

	FriendAcceptClickListener(FriendValidateLayout layout) {
		this.layout = layout;
	}


	public void onClick(View v) {

		// FriendRequestAdapter puts this record on the accept button's tag.
		AddFriendRequestRecord item = (AddFriendRequestRecord) v.getTag();
		ChatDataManager.getInstance(layout.getContext()).agreeFriendConfirm(item.uin);
		ReportAgent.onPageStart(1007, layout.context);
		if(layout.gangPageInterface != null){
			ReportAgent.reportDopAction(
				layout.gangPageInterface.getSubtitle(),
				layout.gangPageInterface.getTitle(),
				"02", 1, "1209",""
			);
		}
	}

}
