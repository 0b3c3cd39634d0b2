/*
 * Builds a fresh message with what 18 and dispatches it to groupDispatcher under GROUP_KEY on the
 * thread that runs the task.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class NotifyRefreshSecondTask implements Runnable {
    final GangGroupDataManager manager;

    NotifyRefreshSecondTask(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.what = 18;
        this.manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, msg);
    }
}
