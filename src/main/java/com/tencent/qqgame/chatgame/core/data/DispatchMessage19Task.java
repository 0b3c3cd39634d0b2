/*
 * Runnable that builds a fresh Message with what 19, no obj and no args, and dispatches it through
 * the manager's groupDispatcher under GROUP_KEY when run.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class DispatchMessage19Task implements Runnable {

    final GangGroupDataManager manager;

    DispatchMessage19Task(GangGroupDataManager gangGroupDataManager) {
        this.manager = gangGroupDataManager;
    }

    @Override
    public void run() {
        Message m = Message.obtain();
        m.what = 19;
        manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, m);
    }

}
