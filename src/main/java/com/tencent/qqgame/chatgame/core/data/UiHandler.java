package com.tencent.qqgame.chatgame.core.data;

import IxneTia.TChatterInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

/**
 * Takes the chatter-info replies (what 1) on the main thread. A reply with result 0 is cached as a
 * SimpleUserInfo and handed, as msg.obj, to the callback waiting for that uin.
 */
class UiHandler extends Handler {
    final SimpleUserInfoProvider provider;

    UiHandler(SimpleUserInfoProvider provider, Looper looper) {
        super(looper);
        this.provider = provider;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.arg1 == 0 && msg.obj instanceof TChatterInfo) {
            SimpleUserInfo info = new SimpleUserInfo((TChatterInfo) msg.obj);
            provider.cacheUserInfo(info);
            Handler.Callback callback = provider.callbackMap.remove(info.uin);
            if (callback != null) {
                Message reply = Message.obtain();
                reply.obj = info;
                callback.handleMessage(reply);
            }
        }
    }
}
