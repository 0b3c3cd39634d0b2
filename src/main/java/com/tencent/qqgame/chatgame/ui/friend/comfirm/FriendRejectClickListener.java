/*
 * Deletes a friend request by uin when the clicked view's tag holds a record, then closes the
 * layout's shared popup.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;

class FriendRejectClickListener implements View.OnClickListener {

	final FriendValidateLayout layout;

	FriendRejectClickListener(FriendValidateLayout layout) {
		this.layout = layout;
	}


	public void onClick(View v) {
	
		AddFriendRequestRecord item = (AddFriendRequestRecord) v.getTag();
		if (item != null) {
			ChatDataManager.getInstance(layout.getContext()).removeFriendConfirm(item.uin);
			if(layout.popup != null)
			{
				layout.popup.dismissDialog();
				// Clearing the shared field makes a repeated click skip the dismiss.
				layout.popup = null;
			}
		}
	}

}
