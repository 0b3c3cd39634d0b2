/*
 * Compares GroupSimpleUersInfoIndexer entries by a sort type fixed at construction. Type 1 puts
 * the newest enterDate first and 2 the oldest first. Type 3 puts the highest activeScore first and
 * 4 the lowest first. Type 0 and any other value make all entries equal, so a stable sort such as
 * Collections.sort keeps their existing order.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

import java.util.Comparator;

class MemberSortComparator
	implements Comparator
{
	final GoupMemberBaseView view;
	final int sortType;

	MemberSortComparator(GoupMemberBaseView groupmemberbaseview, int i)
	{
		view = groupmemberbaseview;
		sortType = i;
	}

	public int compare(Object obj, Object obj1)
	{
		return compareByType((GroupSimpleUersInfoIndexer)obj, (GroupSimpleUersInfoIndexer)obj1);
	}

	public int compareByType(GroupSimpleUersInfoIndexer groupsimpleusersinfoindexer, GroupSimpleUersInfoIndexer groupsimpleusersinfoindexer1)
	{
		long l = 0L;
		switch(sortType)
		{
		case 0:
		default:
			break;

		case 1:
			// Descending order: the second item minus the first. If the first item's enterDate is
			// later, the result is negative and the first item sorts ahead.
			l = groupsimpleusersinfoindexer1.enterDate - groupsimpleusersinfoindexer.enterDate;
			break;

		case 2:
			l = groupsimpleusersinfoindexer.enterDate - groupsimpleusersinfoindexer1.enterDate;
			break;

		case 3:
			l = groupsimpleusersinfoindexer1.activeScore - groupsimpleusersinfoindexer.activeScore;
			break;

		case 4:
			l = groupsimpleusersinfoindexer.activeScore - groupsimpleusersinfoindexer1.activeScore;
			break;
		}
		// Only the sign of the long difference is returned. Casting it to int could drop high
		// bits; for example, 4294967296 would cast to 0.
		return l > 0L ? 1 : l < 0L ? -1 : 0;
	}
}
