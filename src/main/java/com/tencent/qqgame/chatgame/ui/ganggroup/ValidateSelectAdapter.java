/*
 * Lists ValidateItem options and marks the one whose ID equals the ID given at construction.
 * setItems copies the given options into the adapter's own list.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

import java.util.ArrayList;
import java.util.List;

class ValidateSelectAdapter extends BaseAdapter {
	private Context context = null;
	private int selectedId = 0;
	private List items = new ArrayList(); 
	
	public ValidateSelectAdapter(Context c,int id){
		context = c;
		selectedId = id;
	}
	
	/**
	 * The list is cleared first, so passing null empties the adapter; notifyDataSetChanged is not
	 * called here.
	 */
	public void setItems(List theItems){
		items.clear();
		if(theItems!=null){
			items.addAll(theItems);
		}

	}
	
	public int getCount() {
		return items.size();
	}

	
	public Object getItem(int position) {
		return items.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation; the name and the selection mark are set on every row, so a
		// reused view never keeps a mark from an earlier item.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.chatplug_gang_validate_select_item, null);
		}
		
		ValidateItem item = (ValidateItem)getItem(position);
		TextView tv_name = (TextView)convertView.findViewById(R.id.validate_select_item_name);
		tv_name.setText(item.itemName);
		
		View vSelect = convertView.findViewById(R.id.validate_select_item_selected);
		if(item.itemId==selectedId){
			vSelect.setVisibility(View.VISIBLE);
		}else{
			vSelect.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
