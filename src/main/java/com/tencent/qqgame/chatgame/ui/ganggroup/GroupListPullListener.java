/*
 * Pull listener for the group list. Pulling down asks ChatDataManager for the group list from
 * batch "0", and pulling up continues from the owner's stored keyword. Both use owner.groupId as
 * the uid that GroupListChangeListener later matches against the reply.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

class GroupListPullListener implements PullToRefreshListener2 {
    final GroupListLayout owner;

    GroupListPullListener(GroupListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        ChatDataManager.getInstance(PluginConstants.appContext).requestMyGroupList("0", this.owner.groupId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        ChatDataManager.getInstance(PluginConstants.appContext).requestMyGroupList(this.owner.keyword, this.owner.groupId);
    }

    /**
     * Idle needs no action.
     */
    @Override
    public void onRefreshIdle(PullToRefreshBase pullToRefreshBase) {
    }
}
