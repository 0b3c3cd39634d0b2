/*
 * Handler bound to a given Looper that turns a what-0 message carrying a MessageInfo into a failed
 * send; other codes are ignored.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;

class ErrorHandler extends Handler {
    final MessageInfoProvider provider;

    ErrorHandler(MessageInfoProvider messageinfoprovider, Looper looper) {
        super(looper);
        provider = messageinfoprovider;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // For what 0, msg.obj must be a MessageInfo. It is marked failed with -2,
                // PlayObserver listeners get a null payload, the record is saved and the network
                // error page is opened.
                MessageInfo msgInfo = (MessageInfo) msg.obj;
                msgInfo.isSent = -2;
                provider.dataListeners.dispatch(PlayObserver.TAG, null);
                provider.messageManager.saveOrUpdate(msgInfo);
                ChatDataManager.getApp().openPage(R.string.chatplug_network_error, PluginConstants.appContext);
                break;

            default:
                break;
        }
    }
}
