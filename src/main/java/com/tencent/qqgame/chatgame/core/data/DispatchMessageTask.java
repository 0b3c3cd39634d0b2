/*
 * Carries a Message to the manager's groupDispatcher and dispatches it under
 * BaseDataObserver.GROUP_KEY when run, so the dispatch happens on the thread that executes the
 * task.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class DispatchMessageTask implements Runnable {
    final GangGroupDataManager manager;
    final Message message;

    DispatchMessageTask(GangGroupDataManager manager, Message message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void run() {
        this.manager.groupDispatcher.dispatch(BaseDataObserver.GROUP_KEY, this.message);
    }
}
