/*
 * Public holder pairing a group row's name view with its BusinessGroupInfo.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessGroupInfo;

public class GroupListAdapter$Holder
{
    public TextView nameView;
    public BusinessGroupInfo groupInfo;
}
