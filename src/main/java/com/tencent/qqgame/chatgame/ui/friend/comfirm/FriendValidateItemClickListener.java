/*
 * Opens the profile of the user who sent a friend request when its row is tapped, and reports the
 * action when the layout has a page interface.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class FriendValidateItemClickListener implements AdapterView.OnItemClickListener {

	final FriendValidateLayout layout;

	FriendValidateItemClickListener(FriendValidateLayout layout) {
		this.layout = layout;
	}


	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		// The row's tag is the holder set by FriendRequestAdapter, and requestId holds the
		// record's uin.
		FriendRequestHolder tag = (FriendRequestHolder)v.getTag();
		if(tag != null)
		{
			ChatDataManager.getApp().openUserProfile(tag.requestId, true, layout.getContext());
			if(layout.gangPageInterface != null){
				ReportAgent.reportDopAction(
					layout.gangPageInterface.getSubtitle(),
					layout.gangPageInterface.getTitle(),
					"02", 2, "1217",""
				);
			}
		}
		
	}

}
