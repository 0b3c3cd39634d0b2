package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

/**
 * Writes the user infos posted as what 0 to the database, off the main thread.
 */
class WorkerHandler extends Handler {
    final SimpleUserInfoProvider provider;

    WorkerHandler(SimpleUserInfoProvider provider, Looper looper) {
        super(looper);
        this.provider = provider;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            provider.entityManager.saveOrUpdate((SimpleUserInfo) msg.obj);
        }
    }
}
