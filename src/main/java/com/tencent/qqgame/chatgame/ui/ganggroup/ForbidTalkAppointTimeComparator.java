/*
 * Orders forbid-talk member indexers by appointTime, mapping the long difference to -1, 0 or 1.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

import java.util.Comparator;

class ForbidTalkAppointTimeComparator implements Comparator<Object> {
	final GroupForbidTalkMemberListView listView;

	ForbidTalkAppointTimeComparator(GroupForbidTalkMemberListView view) {
		listView = view;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareAppointTime((GroupSimpleUersInfoIndexer) obj1,
				(GroupSimpleUersInfoIndexer) obj2);
	}

	// latest appointment first
	public int compareAppointTime(GroupSimpleUersInfoIndexer user1,
			GroupSimpleUersInfoIndexer user2) {
		// The operands are reversed compared with the core-member comparator. Example: times of
		// 300 for user1 and 500 for user2 give 200, so user1 sorts after user2.
		long temp = user2.appointTime - user1.appointTime;
		if (temp > 0) {
			return 1;
		} else if (temp < 0) {
			return -1;
		} else {
			return 0;
		}
	}
}
