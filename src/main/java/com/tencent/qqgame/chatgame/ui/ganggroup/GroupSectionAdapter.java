/*
 * Builds each role section in code: a title with the role name and member count, a divider, and a
 * three-column grid of the role's permissions. Views are built once per row and kept in a
 * ViewHolder tag, so recycled rows only get new text and new grid items.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;

public class GroupSectionAdapter extends ArrayAdapter {

	Context context;

	public GroupSectionAdapter(Context con) {
		super(con, 0);
		this.context = con;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LinearLayout view = new LinearLayout(this.context);
			convertView = view;

			view.setBackgroundColor(0xffffffff);
			view.setOrientation(LinearLayout.VERTICAL);

			int offset = GroupRoleAndAccessistLayout.dpToPx(context, 16f);

			int leftMargin = GroupRoleAndAccessistLayout.dpToPx(context, 27.5f);

			holder = new ViewHolder();
			// The holder is stored as the row's tag, and the else branch reads it back instead of
			// rebuilding the row.
			convertView.setTag(holder);
			holder.title = new TextView(this.context);

			holder.title.setPadding(leftMargin, offset, leftMargin, offset);
			holder.title.setTextColor(0xff333333);
			holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
			view.addView(holder.title);

			View v = new View(this.context);
			v.setBackgroundColor(0xffe5e5e5);
			int margin = GroupRoleAndAccessistLayout.dpToPx(context, 16f);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 2);
			lp.setMargins(margin, 0, margin, 0);
			view.addView(v, lp);

			NoScrollGridView gv = new NoScrollGridView(this.context);
			gv.setNumColumns(3);
			gv.setPadding(leftMargin, offset / 2, 0, offset / 2);
			holder.gridAdapter = new TextItemAdapter(this.context);
			gv.setAdapter(holder.gridAdapter);
			view.addView(gv);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		GangRole role = (GangRole) this.getItem(position);

		// A null item leaves a recycled row showing its old role.
		if (role != null) {
			// For roleName "Admin" and memberNum 3 the text is "Admin 3". The grey span runs from
			// index 5 to 7 and covers the space and the count.
			SpannableString text = new SpannableString(role.roleName + " "
					+ role.memberNum);
			text.setSpan(new ForegroundColorSpan(0xff7F7F7F),
					role.roleName.length(), text.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.title.setText(text);
			holder.gridAdapter.setItems(role.permissions);
		}
		return convertView;
	}
}
