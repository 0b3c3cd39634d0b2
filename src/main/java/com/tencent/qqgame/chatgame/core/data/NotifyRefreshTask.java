/*
 * When run, obtains a new message with what 18 and hands it to the manager's groupDispatcher under
 * GROUP_KEY.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class NotifyRefreshTask implements Runnable {
    final GangGroupDataManager manager;

    NotifyRefreshTask(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.what = 18;
        this.manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, msg);
    }
}
