/*
 * On a long press of a friend request row, opens a delete confirmation dialog for its record and
 * keeps the dialog in the layout's popup field.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;

class FriendValidateItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final FriendValidateLayout layout;

	FriendValidateItemLongClickListener(FriendValidateLayout layout) {
		this.layout = layout;
	}


	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View view, int pos,
			long arg3) {
		FriendRequestHolder tag = (FriendRequestHolder)view.getTag();
		if(tag != null) 
		{
			// requestData is null on rows the adapter hid for a null item.
			if (tag.requestData != null) {

				layout.popup = new ChatDeleteDialogBuilder(layout.getContext());
				layout.popup.buildDialog("提醒", "删除该验证消息",tag.requestData , layout.clickListener).show();
			}

		}

		return true;
	}
}
