/*
 * Renders the menu rows of GroupMemberOperateDialog as plain text, one row per AccessLevel. It
 * reuses recycled rows and builds new ones with GroupMemberOperateDialog.createItemView.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.ganggroup.a.AccessLevel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.CancelTaskAccessLevel;

public class GroupMemberOperateAdapter extends ArrayAdapter<AccessLevel> {
	public GroupMemberOperateAdapter(Context paramContext) {
		super(paramContext, 0);
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		View view;
		if (paramView == null) {
			view = GroupMemberOperateDialog
					.createItemView(getContext());
			// A width of -1 fills the list. The height is 56 dp converted to pixels, for example
			// 112 px at density 2.0.
			view.setLayoutParams(new AbsListView.LayoutParams(-1,
					(int) (56.0F * getContext().getResources()
							.getDisplayMetrics().density)));
		} else {
			view = paramView;
		}
		AccessLevel item = (AccessLevel) getItem(paramInt);

		if (item != null) {
			// A level-16 row that is not a cancel row gets the fixed 任命为... ("appoint as...")
			// label; every other row shows the level's own accessName.
			if ((item.accessLevel == 16L)
					&& (!(item instanceof CancelTaskAccessLevel)))
				((TextView) view).setText("任命为...");
			else
				((TextView) view).setText(item.accessName);
		}
		return (View) view;
	}
}
