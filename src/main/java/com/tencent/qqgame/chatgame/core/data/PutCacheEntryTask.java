/*
 * Stores one gang's member snapshot when run: builds a GangMemberSnapshot from gangId and version
 * and appends it to memberSnapshots under gangId.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.GangMemberSnapshot;

import java.util.ArrayList;

class PutCacheEntryTask implements Runnable {
    final GangGroupDataManager manager;
    final long gangId;
    final String version;
    final ArrayList users;

    PutCacheEntryTask(GangGroupDataManager manager, long gangId, String version, ArrayList users) {
        this.manager = manager;
        this.gangId = gangId;
        this.version = version;
        this.users = users;
    }

    @Override
    public void run() {
        GangMemberSnapshot memberSnapshot = new GangMemberSnapshot(gangId, version);
        // The ArrayList given to the constructor is stored as is, so later changes to it show in
        // the snapshot.
        memberSnapshot.members = this.users;
        this.manager.memberSnapshots.append(gangId, memberSnapshot);
    }
}
