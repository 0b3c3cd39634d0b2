/*
 * Runnable that holds one handler result, possibly null, and hands it to the observers registered
 * under the join tag in the owning manager's registry.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;

class DispatchResultTask implements Runnable {
    final GroupChartHandler handler;
    final Object dbEntity;

    DispatchResultTask(GroupChartHandler handler, Object result) {
        this.handler = handler;
        this.dbEntity = result;
    }

    @Override
    public void run() {
        handler.owner.cacheWriter.dispatch(JoinObserver.TAG, this.dbEntity);
    }
}
