/*
 * Runnable that builds a fresh Message with what 18 and no payload and dispatches it to the
 * manager's groupDispatcher under GROUP_KEY, on whichever thread runs it.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class DispatchMessage18Task implements Runnable {
    final GangGroupDataManager manager;

    DispatchMessage18Task(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Message m = Message.obtain();
        m.what = 18;
        manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, m);
    }
}
