/*
 * Handler on the given looper that holds its adapter; ChatListAdapter creates it with the main
 * looper to run list-replacement tasks.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.os.Handler;
import android.os.Looper;

class AdapterHandler extends Handler {

    /**
     * adapter
     */
    final ChatListAdapter adapter;

    /**
     * 主线程
     * @param adapter
     * @param mainLooper
     */
    AdapterHandler(ChatListAdapter adapter, Looper mainLooper) {
        super(mainLooper);
        this.adapter = adapter;
    }
}
