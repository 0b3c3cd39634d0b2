/*
 * Handles long presses on the detail grid and returns true in every case, which tells the
 * AdapterView the press is consumed, so no click follows it.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;
import android.widget.AdapterView;

/**
 * 群成员详情页长按监听器
 */
class GroupDetailLongClickListener implements AdapterView.OnItemLongClickListener {
	final GroupDetail detail;

	GroupDetailLongClickListener(GroupDetail detail) {
		this.detail = detail;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean onItemLongClick(AdapterView parent, View v,
			int position, long id) {
		if ((!detail.editable) || detail.canRemoveAt(position)) {

		}

		return true;
	}
}
