/*
 * Renders the role choices of the assign-role dialog as plain text rows, 56 dp high. It reuses
 * recycled rows and builds new ones with GroupMemberOperateDialog.createItemView.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;

class RoleAssignAdapter extends ArrayAdapter<GangRole> {
	final GroupMemberOperateDialog owner;
	/**
	 * The target's current role. The row equal to it is labelled 取消任命 ("cancel appointment")
	 * followed by the role name, which is why showAssignRole adds that role as the last row.
	 */
	final GangRole currentMember;

	RoleAssignAdapter(GroupMemberOperateDialog paramGroupMemberOperateDialog,
			Context paramContext, int paramInt, GangRole member) {
		super(paramContext, paramInt);
		this.owner = paramGroupMemberOperateDialog;
		this.currentMember = member;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		View view;
		if (paramView == null) {
			view = GroupMemberOperateDialog
					.createItemView(getContext());
			view.setLayoutParams(new AbsListView.LayoutParams(-1,
					(int) (56.0F * getContext().getResources()
							.getDisplayMetrics().density)));
		} else {
			view = paramView;
		}
		GangRole item = (GangRole) getItem(paramInt);
		// A null item leaves the recycled row's previous text in place.
		if (item != null)
			if (item.equals(this.currentMember))
				((TextView) view).setText("取消任命" + item.roleName);
			else {
				((TextView) view).setText(item.roleName);
			}
		return (View) view;
	}
}
