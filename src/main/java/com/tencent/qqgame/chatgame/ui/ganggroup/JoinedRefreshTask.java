/*
 * This is the main-thread half of a refresh that has only joined groups. The adapter gets an empty
 * created list plus the joined list. Pulling is then disabled if there are no rows, and the empty
 * views are rebuilt.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

class JoinedRefreshTask implements Runnable {
    final GroupListRefreshTask parent;
    final List joinedList;

    JoinedRefreshTask(GroupListRefreshTask parent, List joinedList) {
        this.parent = parent;
        this.joinedList = joinedList;
    }

    @Override
    public void run() {
        // hasCreatedGroups is false here, because GroupListRefreshTask posts this task only in
        // that case.
        this.parent.owner.adapter.setGroups(this.parent.hasCreatedGroups, new ArrayList(), this.joinedList);
        this.parent.owner.adapter.notifyDataSetChanged();
        LogUtil.d("GroupListLayout", "refreshNotMeData 2 adapter.getCount() = " + this.parent.owner.adapter.getCount());
        if (this.parent.owner.adapter.getCount() == 0) {
            this.parent.owner.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        this.parent.owner.initEmptyViews();
    }
}
