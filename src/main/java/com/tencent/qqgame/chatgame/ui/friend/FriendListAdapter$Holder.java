/*
 * Plain holder pairing one friend record with the avatar, name and badge views of its list row;
 * the fields are public and set directly.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendListAdapter$Holder {

    public FriendInfo friendInfo;

    public AvatarImageView avatarView;
    public TextView nameView;
    public ImageView badgeView;
}
