/*
 * Fills GroupRoleAndAccessistLayout's role list when a role list arrives for the group it shows.
 * If the data can't be used, it turns on the list's empty state.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.KickObserver;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupRoleListCache;

class GroupRoleUpdateHandler extends KickObserver {
	final GroupRoleAndAccessistLayout owner;

	GroupRoleUpdateHandler(GroupRoleAndAccessistLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onNotify(Object data) {
		super.onNotify(data);
		try {
			GroupRoleListCache roleList = (GroupRoleListCache) data;
			// Lists for any other rowId are ignored and leave loading showing.
			if (roleList.rowId == owner.groupId) {
				ChatDataManager.getApp().dismissLoading(owner.getContext());
				owner.fillRoles(roleList.roles);
			}
		} catch (Exception e) {
			owner.listView.setEmptyEnabled(true);
		}
	}
}
