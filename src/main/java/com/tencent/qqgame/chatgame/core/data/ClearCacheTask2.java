package com.tencent.qqgame.chatgame.core.data;

/**
 * Clears only the two in-memory caches. The databases are left untouched.
 */
class ClearCacheTask2 implements Runnable {
    final GroupChartManager owner;

    ClearCacheTask2(GroupChartManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.groupCache.clear();
        owner.chartList.clear();
    }
}
