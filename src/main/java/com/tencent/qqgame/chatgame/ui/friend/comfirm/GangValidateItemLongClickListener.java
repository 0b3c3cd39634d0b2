/*
 * On a long press of a gang request row that has a request, opens a delete confirmation dialog and
 * keeps it in the layout's popup field.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;

class GangValidateItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final GangValidateLayout layout;

	GangValidateItemLongClickListener(GangValidateLayout layout) {
		this.layout = layout;
	}

	public boolean onItemLongClick(AdapterView<?> arg0, View view, int pos,
			long arg3) {
		GangRequestHolder tag = (GangRequestHolder) view.getTag();
		if(tag != null && tag.requestData != null) {
			layout.popup = new ChatDeleteDialogBuilder(layout.getContext());
			layout.popup.buildDialog("提醒", "删除该验证消息",tag.requestData , layout.clickListener).show();
		}
		// Returns true even for empty rows, marking the long press as handled.
		return true;
	}

}
