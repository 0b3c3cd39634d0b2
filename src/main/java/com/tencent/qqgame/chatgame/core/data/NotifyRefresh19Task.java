/*
 * When run, obtains a new message with what 19 and hands it to the manager's groupDispatcher under
 * GROUP_KEY.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class NotifyRefresh19Task implements Runnable {
    final GangGroupDataManager manager;

    NotifyRefresh19Task(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.what = 19;
        this.manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, msg);
    }
}
