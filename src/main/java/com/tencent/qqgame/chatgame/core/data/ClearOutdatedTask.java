/*
 * Empties the manager's chartList whenever the task runs, on whatever thread it is posted to.
 */
package com.tencent.qqgame.chatgame.core.data;

class ClearOutdatedTask implements Runnable {
    final GangGroupDataManager manager;

    ClearOutdatedTask(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.chartList.clear();
    }
}
