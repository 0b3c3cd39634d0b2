/*
 * Shows access levels as grey text cells in the grid that GroupGridDialog builds.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.AccessLevel;

class GroupGridAdapter extends ItemListAdapter {
	final GroupGridDialog owner;
	final Context context;

	GroupGridAdapter(GroupGridDialog groupGridDialog, Context context) {
		super();
		this.owner = groupGridDialog;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view;

		if (convertView == null) {
			view = new TextView(context);
			convertView = view;
			// The top padding is 12 times the screen density, so at density 2.0 it is 24px.
			int padding = (int) (owner.getContext().getResources()
					.getDisplayMetrics().density * 12);
			view.setPadding(0, padding, 0, 0);
			view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			view.setTextColor(0xff7F7F7F);
		} else {
			view = (TextView) convertView;
		}
		AccessLevel access = (AccessLevel) getItem(position);
		// A null item sets no text, so a recycled cell keeps its old label.
		if(access!=null){
			view.setText(access.accessName);
		}
		return view;
	}

}
