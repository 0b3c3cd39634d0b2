/*
 * Records where one flat list row sits in a SectionAdapter: its group, its child (CHILD_NONE for a
 * group header row) and its view type.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

/**
 * 条目位置，用来缓冲子条目绑定的分组条目
 * 
 */
final class ItemPosition {
	public final static int CHILD_NONE = -1;
	
	int groupIndex;
	int childIndex;
	int viewType;
	
	public ItemPosition(SectionAdapter owner, int groupIndex, int childIndex, int viewType) {
		this.owner = owner;		
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
		this.viewType = viewType;
	}
	
	final SectionAdapter owner;
}
