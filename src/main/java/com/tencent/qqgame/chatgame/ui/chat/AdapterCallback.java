/*
 * Handler callback that, for any message, posts a NotifyAdapterTask for this callback to the main
 * thread.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.cache.ThreadUtils;

class AdapterCallback implements Handler.Callback {

    /**
     * adapter
     */
    final ChatListAdapter adapter;

    /**
     * 构造函数
     * @param adapter
     */
    AdapterCallback(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ThreadUtils.postToMain(new NotifyAdapterTask(this));
        // Returning true marks the message handled, so the Handler skips its own handleMessage.
        return true;
    }
}
