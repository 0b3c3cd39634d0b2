/*
 * Raw Comparator that casts both arguments to ContactItem and orders them by section name.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.ui.friend.model.ContactItem;

import java.util.Comparator;

class IndexComparator
	implements Comparator
{
	final GoupMemberBaseView view;

	IndexComparator(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	public int compare(Object obj, Object obj1)
	{
		return compareIndex((ContactItem)obj, (ContactItem)obj1);
	}

	// "#" entries are sorted last
	public int compareIndex(ContactItem contactitem, ContactItem contactitem1)
	{
		// Two "#" items compare equal. Other names use String.compareTo, which is case-sensitive
		// on UTF-16 values, so "B" sorts before "a".
		return contactitem.getSectionName().equals("#") ? (contactitem1.getSectionName().equals("#") ? 0 : 1) : contactitem1.getSectionName().equals("#") ? -1 : contactitem.getSectionName().compareTo(contactitem1.getSectionName());
	}
}
