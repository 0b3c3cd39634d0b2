/*
 * Posted once from initialize to handler4, so it runs after construction on that looper and asks
 * the app to refresh the profile with empty strings and true.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 个人中心刷新任务
 */
class PersonCenterRefreshTask implements Runnable {

    final PersonCenterLayout layout;

    PersonCenterRefreshTask(PersonCenterLayout personCenterLayout) {
        super();
        this.layout = personCenterLayout;
    }

    @Override
    public void run() {
        ChatDataManager.getApp().refreshProfile(layout.getContext(), "", "", true);
    }
}
