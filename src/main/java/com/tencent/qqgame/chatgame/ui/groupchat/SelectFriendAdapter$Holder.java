/*
 * Groups one list row's avatar, checkbox and name views with the FriendInfo that the row shows,
 * for reuse.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class SelectFriendAdapter$Holder {
	public AvatarImageView avatar;
	public CheckBox checkBox;
	public TextView nameView;
	public FriendInfo friend;
}
