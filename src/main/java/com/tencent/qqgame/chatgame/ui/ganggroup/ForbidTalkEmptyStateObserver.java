/*
 * Watches the forbid-talk adapter and turns the list's empty state on only when the adapter exists
 * and holds zero items; a missing adapter leaves it off.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.database.DataSetObserver;

 class ForbidTalkEmptyStateObserver extends DataSetObserver {
	final GroupForbidTalkMemberListView listView;

	ForbidTalkEmptyStateObserver(GroupForbidTalkMemberListView view) {
		listView = view;
	}

	@Override
	public void onChanged() {
		if (listView.adapter != null && listView.adapter.getCount() == 0) {
			listView.listView.setEmptyEnabled(true);
		} else {
			listView.listView.setEmptyEnabled(false);
		}
	}
}
