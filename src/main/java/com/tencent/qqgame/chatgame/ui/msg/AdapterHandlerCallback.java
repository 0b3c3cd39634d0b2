/*
 * Handler callback that, for any message, posts an AdapterNotifyRunnable to the main thread so the
 * chat adapter refreshes there. Returning true marks the message as handled.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.cache.ThreadUtils;

class AdapterHandlerCallback implements Handler.Callback {
    final ChatAdapter adapter;

    AdapterHandlerCallback(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ThreadUtils.postToMain(new AdapterNotifyRunnable(this));
        return true;
    }

}
