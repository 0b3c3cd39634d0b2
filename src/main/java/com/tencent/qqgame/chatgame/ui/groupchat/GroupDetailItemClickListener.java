/*
 * Routes a tap on the member grid to the callbacks of the detail's memberMenu, testing the cases
 * in a fixed order so the first match wins.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.common.ReportAgent;

/**
 * 群聊详情页面的列表项单击监听器
 */
class GroupDetailItemClickListener implements AdapterView.OnItemClickListener {
	final GroupDetail detail;

	GroupDetailItemClickListener(GroupDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		if (detail.memberMenu == null) {
			return;
		}
		if (detail.isFixedItem(position)) {
			detail.memberMenu.onItemClick(parent, v, position,
					id);
			return;
		}
		// Locked cells try to start editing at position 0, which needs admin status and at least
		// one member; report 1029 is sent whether or not editing starts.
		if (detail.isLockedItem(position)) {
			if (detail.editable && detail.memberAdapter != null) {
				detail.memberAdapter.tryEnterEditing(0);
			}
			ReportAgent.onPageStart(1029,
					detail.context);
			return;
		}
		// A checked member goes to onItemSelected while any selection exists, and otherwise to
		// onItemLongClick with report 1004.
		if (detail.hasSelectedItems() && detail.isMemberChecked(position)) {
			detail.memberMenu.onItemSelected(parent, v,
					position, id);
			return;
		}

		if (!detail.hasSelectedItems() && detail.isMemberChecked(position)) {
			detail.memberMenu.onItemLongClick(parent, v,
					position, id);
			ReportAgent.onPageStart(1004,
					detail.context);
			return;
		}

		// Any other tap clears the selection.
		detail.memberMenu.onNothingSelected(parent, v, position,
				id);
	}
}
