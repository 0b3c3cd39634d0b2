/*
 * Flattens groups and their children into one list sequence, with each group header row followed
 * by its child rows. rebuildPositions maps every flat position to an ItemPosition. The map is
 * built on first access and rebuilt on each notify call. getView, getItem and getItemViewType look
 * rows up in that map.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 支持分组的适配器基类
 * 
 */
public abstract class SectionAdapter extends BaseAdapter {
	
	private int itemCount = 0;
	private int viewTypeCount = 2;
	/**
	 * Maps a flat position to its ItemPosition; it is created by the first call that needs it.
	 */
	private SparseArray positions;
	
	/**
	 * Extents let subclasses use several row layouts; the default 0 gives one group type and one
	 * child type.
	 */
	public int getChildExtent(int groupPosition, int childPosition) {
		return 0;
	}
	
	public int getGroupExtent(int groupPosition) {
		return 0;
	}
	
	public abstract Object getChild(int groupPosition, int childPosition);	
	protected abstract int getGroupCount();
	protected abstract int getChildCount(int groupPosition);
	protected abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);	
	protected abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);
	
	public int getCount() {
		ensureInitialized();
		return itemCount;
	}
	
	public Object getItem(int position) {
		ensureInitialized();

		// Header rows have no item, so getItem returns null for them.
		ItemPosition pos = (ItemPosition) positions.get(position);
		
		return pos != null && pos.childIndex != ItemPosition.CHILD_NONE ?
				getChild(pos.groupIndex, pos.childIndex) : null;
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	public int getItemViewType(int position) {
		ensureInitialized();
		
		ItemPosition pos = (ItemPosition) positions.get(position);
		
		return pos == null ? 0 : pos.viewType;
	}
	
	/**
	 * Gets the number of types of Views that will be created by getView().
	 *
	 * @return The the number of types of Views that will be created by this adapter
	 */
	public int getViewTypeCount() {
		ensureInitialized();

		return viewTypeCount;
	}
	
	/**
	 * 根据位置创建分组或子条目的视图
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ensureInitialized();

		// retrieve the item's position
		ItemPosition pos = (ItemPosition) positions.get(position);

		// create/reuse an item's view at the item's position
		return (pos.childIndex == ItemPosition.CHILD_NONE) ? 
				getGroupView(pos.groupIndex, convertView, parent) : 
					getChildView(pos.groupIndex, pos.childIndex, convertView, parent);
	}
	
	/**
	 * 通知列表更新了
	 *
	 */
	public void notifyDataSetChanged() {
		// Positions are rebuilt before observers are told, so the list reads the new layout.
		rebuildPositions();
		super.notifyDataSetChanged();
	}
	
	/**
	 * 数据列表失效
	 *
	 */
	public void notifyDataSetInvalidated() {
		rebuildPositions();
		super.notifyDataSetInvalidated();
	}
	// 确保初始化
	private void ensureInitialized() {
		if( positions == null ) {
			positions = new SparseArray();
			rebuildPositions();
		}
	}
	
	private void rebuildPositions() {
		if( positions == null ) {
			positions = new SparseArray();
		} else {
			positions.clear();
		}
		int index = 0;
		int numGroups = getGroupCount();
		
		// find max group extent
		int maxGroupExtent = 0;
		for( int i = 0; i < numGroups; i++ ) {
			maxGroupExtent = Math.max( getGroupExtent(i), maxGroupExtent );
		}
		
		// Holds the largest child type, which already includes the group offset; in the example
		// below it is 3, so viewTypeCount becomes 2+1+3+1 = 7.
		int maxChildExtent = 0;
		for( int i = 0; i < numGroups; i++ ) {
			int groupExtent = getGroupExtent(i);	
			positions.put( index, new ItemPosition(this, i, ItemPosition.CHILD_NONE, groupExtent) );
			index += 1;

			int numChildren = getChildCount(i);
			for( int j = 0; j < numChildren; j++ ) {
				// Child view types start after every group type; e.g. group extents 0 and 2 give
				// maxGroupExtent 2, so a child of extent 0 gets type 3 while headers use 0 to 2.
				int childExtent = getChildExtent(i, j) + maxGroupExtent + 1;
				maxChildExtent = Math.max( childExtent, maxChildExtent );
				positions.put( index, new ItemPosition(this, i, j, childExtent) );
				index += 1;
			}
		}
		
		// 记录条目总数
		itemCount = index;
		
		// 记录最大类型数
		viewTypeCount = maxGroupExtent + 1 + maxChildExtent + 1;
	}
}
