package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class ApplyGangGroupTask implements Runnable {
    final GangGroupDataManager manager;
    final GangGroup group;

    ApplyGangGroupTask(GangGroupDataManager manager, GangGroup group) {
        this.manager = manager;
        this.group = group;
    }

    @Override
    public void run() {
        // Defers addJoinedGroup for the captured group to whichever thread runs this task.
        this.manager.addJoinedGroup(group);
    }
}
