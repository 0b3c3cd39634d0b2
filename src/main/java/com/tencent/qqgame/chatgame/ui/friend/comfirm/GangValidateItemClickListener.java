/*
 * Opens a profile when a gang request row is tapped: the sender's user profile for type 0,
 * otherwise the group profile with the verify info id and type in a Bundle.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GangValidateItemClickListener implements AdapterView.OnItemClickListener {

	final GangValidateLayout layout;

	GangValidateItemClickListener(GangValidateLayout layout) {
		this.layout = layout;
	}


	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		GangRequestHolder holder = (GangRequestHolder) v.getTag();
		// Rows the adapter hid carry no request and are skipped.
		if(holder != null && holder.requestData != null) {
			if(holder.requestData.verifyType == 0) {
				ChatDataManager.getApp().openUserProfile(holder.requestId, true, layout.getContext());
			} else {
				Bundle bundle = new Bundle();
				bundle.putLong("groupVerifyInfoId", holder.requestData.groupVerifyInfoId);
				bundle.putInt("verifyType", holder.requestData.verifyType);
				
				// The request code is 1000, or -1 when reqStatus is 2, which the adapter shows as
				// passed.
				int requestCode = 1000;
				if(holder.requestData.reqStatus == 2 ){
					requestCode = -1;
				}
				ChatDataManager.getApp().openGroupProfile(layout.getContext(), holder.requestData.group.groupId, requestCode, holder.requestData.group, bundle);
			}
		}
	}

}
