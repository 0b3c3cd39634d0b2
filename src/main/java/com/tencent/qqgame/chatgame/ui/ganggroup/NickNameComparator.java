/*
 * Orders GroupSimpleUersInfoIndexer entries by nickName with String.compareTo. Null nicknames sort
 * first, and two nulls compare equal.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;

import java.util.Comparator;

class NickNameComparator
	implements Comparator
{
	final GoupMemberBaseView view;

	NickNameComparator(GoupMemberBaseView groupmemberbaseview)
	{
		view = groupmemberbaseview;
	}

	public int compare(Object obj, Object obj1)
	{
		// Example: null against "a" gives -1, and "a" against null gives 1.
		return ((GroupSimpleUersInfoIndexer)obj).nickName == null ? (((GroupSimpleUersInfoIndexer)obj1).nickName == null ? 0 : -1) : ((GroupSimpleUersInfoIndexer)obj1).nickName == null ? 1 : ((GroupSimpleUersInfoIndexer)obj).nickName.compareTo(((GroupSimpleUersInfoIndexer)obj1).nickName);
	}
}
