/*
 * Runs on the adapter's main-thread handler, replacing the adapter's sections with the given list
 * and notifying the list; a null list leaves the sections empty.
 */
package com.tencent.qqgame.chatgame.ui.friend.select;

import java.util.List;

class CircleMemberUpdateTask implements Runnable {
	final CircleMemberAdapter adapter;
	final List<ContactItem> newSections;
	CircleMemberUpdateTask(CircleMemberAdapter adapter, List<ContactItem> sections){
		this.adapter = adapter;
		this.newSections = sections;
	}
	@Override
	public void run() {
		adapter.sections.clear();
		if(newSections == null) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.sections.addAll(newSections);
			adapter.notifyDataSetChanged();
		}
	}
	
}
