/*
 * Pairs a selected friend's uin with a locked flag; the boxed uin may be null.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

/**
 * 被选中的好友
 *
 */
public class SelectFriendAdapter$SelectedContact {
	public Long uin;
	public boolean locked;

	public SelectFriendAdapter$SelectedContact(Long uin, boolean locked) {
		this.uin = uin;
		this.locked = locked;
	}
}
