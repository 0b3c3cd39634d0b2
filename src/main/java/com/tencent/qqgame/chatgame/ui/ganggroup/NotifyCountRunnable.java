/*
 * Carries the list loaded by LoadMembersRunnable. When run, it passes the list's size, as a long,
 * to updateMemberCount on that runnable's view.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class NotifyCountRunnable
	implements Runnable
{
	final LoadMembersRunnable parent;
	final List list;

	NotifyCountRunnable(LoadMembersRunnable loadmembersrunnable, List list1)
	{
		parent = loadmembersrunnable;
		list = list1;
	}

	public void run()
	{
		parent.view.updateMemberCount((long) list.size());
	}
}
