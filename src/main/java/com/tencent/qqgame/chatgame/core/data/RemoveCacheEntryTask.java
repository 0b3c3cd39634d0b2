package com.tencent.qqgame.chatgame.core.data;

/**
 * Drops only this gang's snapshot from memberSnapshots; other gangs' entries stay.
 */
class RemoveCacheEntryTask implements Runnable {
    final GangGroupDataManager manager;
    final long gangId;

    RemoveCacheEntryTask(GangGroupDataManager manager, long gangId) {
        this.manager = manager;
        this.gangId = gangId;
    }

    @Override
    public void run() {
        this.manager.memberSnapshots.delete(this.gangId);
    }
}
