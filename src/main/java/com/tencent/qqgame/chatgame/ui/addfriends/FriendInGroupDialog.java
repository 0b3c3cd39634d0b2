/*
 * Shows the friends of one QQ group in a floating panel. The group id and name are stored before
 * setupView, because the FriendInGroupLayout created there sends its request with that id, and the
 * name becomes the panel title. release passes on to the layout's refresh after the base release.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;

import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

/**
 * 对QQ群加好友
 * */
public class FriendInGroupDialog extends BaseFloatPanel
{
    FriendInGroupLayout friendInGroupLayout;
    int groupId = 0;
    String groupName;

    public FriendInGroupDialog(Context context, int groupId, String groupName) {
        super(context);

        this.groupId = groupId;
        this.groupName = groupName;

        setupView(context);
    }

    private void setupView(Context context) {
        this.setBackButtonMode(2);

        this.setSoftInputAdjust(true);

        friendInGroupLayout = new FriendInGroupLayout(this.getContext(), groupId);
        setContentView(friendInGroupLayout);

        this.setTitle(groupName);
    }

    @Override
    public void release() {
        super.release();
        friendInGroupLayout.refresh();
    }
}
