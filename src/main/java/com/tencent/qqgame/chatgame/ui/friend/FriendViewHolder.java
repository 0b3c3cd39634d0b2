/*
 * Row views that FriendAdapter stores as a row's tag, plus the bound FriendInfo that the
 * item-click listeners read to open a chat.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * 好友列表项视图容器.
 */
public class FriendViewHolder {

	public AvatarImageView avatar;

	public TextView nameText;

	public ImageView vipIcon;

	public FriendInfo friendInfo;

}
