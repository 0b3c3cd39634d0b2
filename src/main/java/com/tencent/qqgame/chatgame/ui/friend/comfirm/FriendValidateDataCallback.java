/*
 * Refreshes the friend request list whenever ChatDataManager notifies. It reloads the friend
 * confirms into the adapter, dismisses the progress dialog and toggles the empty view by the row
 * count.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.os.Message;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;

class FriendValidateDataCallback extends ChatDataCallback {

	final FriendValidateLayout layout;

	FriendValidateDataCallback(FriendValidateLayout layout) {
		this.layout = layout;
	}
	@Override
	public void onNotify(Object bundle) {
		if(bundle !=null && bundle instanceof Message) 
		{
			Message message = (Message) bundle;
			switch(message.what) {
				case 1003:
					// A what of 1003 with a nonzero arg1 shows obj as a toast, but only when obj
					// is a String.
					if(message.arg1 != 0) 
					{
						if(message.obj != null&& message.obj instanceof String)
						{
							String mm =(String) message.obj;
							ChatDataManager.getApp().showToast(mm, layout.getContext());
						}
					}
				default:
			
			}
		}
		// Runs for every notification, Message or not.
		layout.adapter.setItems(ChatDataManager.getInstance(layout.getContext()).getFriendConfirms());
		layout.adapter.notifyDataSetChanged();
		ChatDataManager.getApp().dismissProgressDialog(layout.getContext());
		
		if (layout.adapter.getCount() == 0) layout.emptyView.setVisibility(View.VISIBLE);
		else layout.emptyView.setVisibility(View.GONE);
	}

}
