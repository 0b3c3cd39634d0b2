/*
 * Sorts ContactItem entries in ascending order by the roleId of each item's first member; later
 * members play no part.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.ui.friend.model.ContactItem;

import java.util.Comparator;

 class CoreMemberRoleIdComparator implements Comparator {
	final GroupCoreMemberListView listView;

	CoreMemberRoleIdComparator(GroupCoreMemberListView view) {
		listView = view;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareByRoleId((ContactItem) obj1, (ContactItem) obj2);
	}

	// items without members sort last
	public int compareByRoleId(ContactItem obj1, ContactItem obj2) {
		// Two items that both lack a usable first member compare as equal.
		if (obj1.getMembers() == null || obj1.getMembers().size() == 0
				|| obj1.getMembers().get(0) == null)
			return (obj2.getMembers() == null || obj2.getMembers().size() == 0
					|| obj2.getMembers().get(0) == null) ? 0 : 1;
		// Reached only when obj1 has a usable first member, so obj1 sorts first.
		if (obj2.getMembers() == null || obj2.getMembers().size() == 0
				|| obj2.getMembers().get(0) == null)
			return -1;
		// Example: first-member roleIds of 3 and 5 give -2, so the first item comes before the
		// second.
		return ((GroupSimpleUersInfoIndexer) obj1.getMembers().get(0)).roleId
				- ((GroupSimpleUersInfoIndexer) obj2.getMembers().get(0)).roleId;
	}
}
