package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

class ProcessGangGroupTask implements Runnable {
    final GangGroupDataManager manager;
    final GangGroup group;

    ProcessGangGroupTask(GangGroupDataManager manager, GangGroup group) {
        this.manager = manager;
        this.group = group;
    }

    @Override
    public void run() {
        // Defers addCreatedGroup for the captured group to whichever thread runs this task.
        this.manager.addCreatedGroup(group);
    }
}
