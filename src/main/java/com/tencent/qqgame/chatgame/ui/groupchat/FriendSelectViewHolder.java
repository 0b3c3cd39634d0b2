/*
 * Holds the avatar, name, checkbox and bound FriendInfo of one friend row, stored as the row
 * view's tag by FriendSelectAdapter.getView.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendSelectViewHolder
{
    public AvatarImageView avatar;
    public TextView nameView;
    public FriendInfo info;
    public CheckBox checkBox;

}
