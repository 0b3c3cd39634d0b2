/*
 * Caches the name view of one GroupListAdapter row and the group last bound to it.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessGroupInfo;

public class GroupListViewHolder
{
    public TextView       nameView;
    public BusinessGroupInfo    groupInfo;
}
