/*
 * Completes voice downloads for MessageInfoProvider. On success it marks the voice message ready,
 * records its local file, notifies conversation listeners and saves the record.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ConversationListener;
import com.tencent.qqgame.chatgame.core.http.HttpCallback;

class VoiceDownloadCallback implements HttpCallback {
    final MessageInfoProvider provider;

    VoiceDownloadCallback(MessageInfoProvider messageinfoprovider)
    {
        provider = messageinfoprovider;
    }

    @Override
    public void onComplete(Object obj, Object obj1)
    {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("httpDownloadResult ok:").toString());
        VoiceMessageInfo voiceMsgInfo = (VoiceMessageInfo)obj;
        voiceMsgInfo.isReady = true;
        voiceMsgInfo.setLocalFilePath(obj1.toString());
        
        Message msg = new Message();
        // A what-2 message with no payload is sent to ConversationListener listeners; it is
        // dispatched before the save.
        msg.what = 2;
        provider.dataListeners.dispatch(ConversationListener.TAG, msg);
        provider.messageManager.saveOrUpdate(voiceMsgInfo);
    }

    @Override
    public void onResponse(Object obj, int errCode, Object responseBody)
    {
        LogUtil.e("MessageInfoProvider", (new StringBuilder()).append("download voice failed:").append(errCode).append(responseBody).toString());
    }
}
