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
        // removeOtherGroup is tried only when removeJoinedGroup returns false.
        if (!this.manager.removeJoinedGroup(groupId)) {
            this.manager.removeOtherGroup(groupId);
        }
    }
}
