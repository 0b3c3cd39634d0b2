/*
 * Holds the views of one FriendInGroupAdapter row, cached in the row's tag, and the record last
 * bound to that row.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendInGroupViewHolder
{
    public AvatarImageView avatar;
    public TextView        nameView;
    public TextView        tipView;

    public SimpleUserRecord  friendInfo;
}
