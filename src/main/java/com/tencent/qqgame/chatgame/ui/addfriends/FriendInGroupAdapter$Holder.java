/*
 * Public holder grouping one friend row's avatar, nickname and relation views with the
 * BusinessQQGroupFriendInfo they display.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessQQGroupFriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendInGroupAdapter$Holder
{
    public AvatarImageView avatar;
    public TextView nickname;
    public TextView relationText;
    public BusinessQQGroupFriendInfo info;
}
