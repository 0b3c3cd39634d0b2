/*
 * This is the background step of a group list refresh. It turns each TGroupBriefInfo in the
 * response into a GangGroup and then posts a main-thread task to install the lists. When
 * hasCreatedGroups is set, both the created and joined lists are converted and
 * CreatedJoinedRefreshTask is posted. Otherwise only joined groups are converted and
 * JoinedRefreshTask receives them. The posted tasks read owner and hasCreatedGroups back through
 * this object.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetMyGroupListRsp;
import BelbeRa.TGroupBriefInfo;

import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Converts the response into GangGroup lists and posts the adapter update
class GroupListRefreshTask implements Runnable {
    final GroupListLayout owner;
    final boolean hasCreatedGroups;
    final TBodyGetMyGroupListRsp response;

    GroupListRefreshTask(GroupListLayout owner, boolean hasCreatedGroups, TBodyGetMyGroupListRsp response) {
        this.owner = owner;
        this.hasCreatedGroups = hasCreatedGroups;
        this.response = response;
    }

    @Override
    public void run() {
        // response is dereferenced unchecked, and its createdGroups list is read only when this
        // flag is true.
        if (this.hasCreatedGroups) {
            List<GangGroup> createdGroups = new ArrayList();
            Iterator iterator = this.response.createdGroups.iterator();
            while (iterator.hasNext()) {
                createdGroups.add(new GangGroup((TGroupBriefInfo) iterator.next()));
            }
            List<GangGroup> joinedGroups = new ArrayList();
            iterator = this.response.joinedGroups.iterator();
            while (iterator.hasNext()) {
                joinedGroups.add(new GangGroup((TGroupBriefInfo) iterator.next()));
            }
            // Conversion stays on the calling thread; only the adapter update and
            // notifyDataSetChanged are posted to the main thread.
            ThreadUtils.postToMain(new CreatedJoinedRefreshTask(this, createdGroups, joinedGroups));
            return;
        }
        List<GangGroup> joinedGroups2 = new ArrayList();
        Iterator iterator = this.response.joinedGroups.iterator();
        while (iterator.hasNext()) {
            joinedGroups2.add(new GangGroup((TGroupBriefInfo) iterator.next()));
        }
        ThreadUtils.postToMain(new JoinedRefreshTask(this, joinedGroups2));
    }
}
