/*
 * Removes the group with groupId from the manager when run, trying the created groups before the
 * joined ones on the running thread.
 */
package com.tencent.qqgame.chatgame.core.data;

class LoadIfAbsentTask implements Runnable {
    final GangGroupDataManager manager;
    final long groupId;

    LoadIfAbsentTask(GangGroupDataManager manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // removeJoinedGroup is tried only when removeCreatedGroup returns false.
        if (!this.manager.removeCreatedGroup(groupId)) {
            this.manager.removeJoinedGroup(groupId);
        }
    }
}
