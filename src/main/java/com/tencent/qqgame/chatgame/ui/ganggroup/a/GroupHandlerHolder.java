/*
 * Bundles a GangGroup with a Handler. The MSG_ constants are six consecutive message codes, 2345
 * to 2350, named for group load, update and delete, the member and role lists, and role changes.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

import android.os.Handler;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

/**
 * 保存群信息及其对应的Handler
 * 
 */
public class GroupHandlerHolder {

	public Handler handler;
	public GangGroup group;
	public static final int MSG_GROUP_LOADED = 2345;
	public static final int MSG_GROUP_UPDATED = 2346;
	public static final int MSG_GROUP_DELETED = 2347;
	public static final int MSG_MEMBER_LIST = 2348;
	public static final int MSG_ROLE_LIST = 2349;
	public static final int MSG_ROLE_CHANGED = 2350;
	
	public GroupHandlerHolder(GangGroup group, Handler handler) {
		this.group = group;
		this.handler = handler;
	}
}
