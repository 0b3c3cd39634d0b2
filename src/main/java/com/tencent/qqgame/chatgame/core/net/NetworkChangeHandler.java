/*
 * Runs on the looper passed in, which is the main looper when NetworkMonitorReceiver creates it.
 * It forwards messages with what 0, carrying the broadcast Intent in obj, to the receiver's
 * connectivity handling and ignores any other code.
 */
package com.tencent.qqgame.chatgame.core.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

class NetworkChangeHandler extends Handler {

    final NetworkMonitorReceiver receiver;

    NetworkChangeHandler(NetworkMonitorReceiver receiver, Looper looper) {
        super(looper);

        this.receiver = receiver;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            LogUtil.d("SocketMonitor", "onNetworkChanged");
            receiver.handleConnectivityChange(PluginConstants.appContext, (Intent) msg.obj);
        }
    }

}
