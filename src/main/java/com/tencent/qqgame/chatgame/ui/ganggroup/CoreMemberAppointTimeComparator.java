/*
 * Orders member indexers by appointTime, earliest first, reducing the long difference to -1, 0 or
 * 1 so it fits the int result.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

import java.util.Comparator;

 class CoreMemberAppointTimeComparator implements Comparator {
	final GroupCoreMemberListView listView;

	CoreMemberAppointTimeComparator(GroupCoreMemberListView view) {
		listView = view;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		long temp;
		// Example: times 500 and 300 give a difference of 200, so compare returns 1 and the first
		// item sorts after the second.
		temp = ((GroupSimpleUersInfoIndexer) obj1).appointTime
				- ((GroupSimpleUersInfoIndexer) obj2).appointTime;
		if (temp > 0) {
			return 1;
		} else if (temp < 0) {
			return -1;
		} else {
			return 0;
		}
	}
}
