/*
 * This is the main-thread half of a refresh that has both created and joined groups. It puts the
 * two lists built by GroupListRefreshTask into the owner's adapter, then updates the pull mode and
 * the empty views.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

import java.util.List;

class CreatedJoinedRefreshTask implements Runnable {
    final GroupListRefreshTask parent;
    final List createdList;
    final List joinedList;

    CreatedJoinedRefreshTask(GroupListRefreshTask parent, List createdList, List joinedList) {
        this.parent = parent;
        this.createdList = createdList;
        this.joinedList = joinedList;
    }

    @Override
    public void run() {
        this.parent.owner.adapter.setGroups(this.parent.hasCreatedGroups, this.createdList, this.joinedList);
        this.parent.owner.adapter.notifyDataSetChanged();
        LogUtil.d("GroupListLayout", "refreshNotMeData adapter.getCount() = " + this.parent.owner.adapter.getCount());
        // An empty adapter turns pulling off. initEmptyViews runs after this in both cases, so it
        // sees the new count.
        if (this.parent.owner.adapter.getCount() == 0) {
            this.parent.owner.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        this.parent.owner.initEmptyViews();
    }
}
