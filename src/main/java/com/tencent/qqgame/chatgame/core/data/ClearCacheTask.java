package com.tencent.qqgame.chatgame.core.data;

/**
 * Drops every snapshot in memberSnapshots, unlike RemoveCacheEntryTask, which drops a single gang.
 */
class ClearCacheTask implements Runnable {
    final GangGroupDataManager manager;

    ClearCacheTask(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.memberSnapshots.clear();
    }
}
