/*
 * Runnable that empties the manager's in-memory group-page map and chart list, leaving database
 * rows as they are.
 */
package com.tencent.qqgame.chatgame.core.data;

class ClearGroupChartCacheTask implements Runnable {
    final GroupChartManager owner;

    ClearGroupChartCacheTask(GroupChartManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.groupCache.clear();
        owner.chartList.clear();
    }
}
