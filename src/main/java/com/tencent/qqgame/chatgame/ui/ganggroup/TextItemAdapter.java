/*
 * Shows access-level names as grey text cells; GroupSectionAdapter uses one per role for its
 * permission grid.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.AccessLevel;

import java.util.List;

public class TextItemAdapter extends ItemListAdapter {

	Context context;

	public TextItemAdapter(Context con) {
		this.context = con;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView v;
		if (convertView == null) {
			v = new TextView(this.context);
			convertView = v;
			// The value from dpToPx(8) is used as equal top and bottom padding.
			int obj = GroupRoleAndAccessistLayout.dpToPx(this.context, 8);
			v.setPadding(0, obj, 0, obj);
			v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
			v.setTextColor(0xff7F7F7F);
		} else {
			v = (TextView) convertView;
		}
		AccessLevel level = (AccessLevel) this.getItem(position);
		// A null item leaves a recycled cell showing its old text.
		if (level != null) {
			v.setText(level.accessName);
		}
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setItems(List it) {
		super.setItems(it);
	}

}
