/*
 * Finishes the upload step of sending a voice message. On success the uploaded id is stored on the
 * message and the provider sends the message itself. On failure the message is marked failed,
 * saved, reported to PlayObserver listeners and to the chat info list, and a network error page is
 * posted to the main handler. Both paths first drop the message from sendingMessages.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TVoiceDescMsg;

import com.qq.taf.jce.HexUtil;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.data.callback.PlayObserver;
import com.tencent.qqgame.chatgame.core.http.HttpCallback;

class VoiceUploadCallback implements HttpCallback {
    final MessageInfoProvider provider;

    VoiceUploadCallback(MessageInfoProvider messageinfoprovider)
    {
        provider = messageinfoprovider;
    }

    @Override
    public void onComplete(Object obj, Object obj1)
    {
        VoiceMessageInfo voiceMsgInfo = (VoiceMessageInfo)obj;
        // The removal happens before the id check, so a null id also leaves the message out of
        // sendingMessages.
        provider.sendingMessages.remove(voiceMsgInfo.uniqueId);
        // obj1 is taken as the uploaded voice id. Only a non-null id leads to sendOneMessage; a
        // null id sends nothing.
        if(obj1 != null)
        {
            voiceMsgInfo.setVoiceId(obj1.toString());
            LogUtil.d("Voice", (new StringBuilder()).append("send VoiceMessageInfo ").append(HexUtil.bytes2HexStr(voiceMsgInfo.content)).toString());
            TVoiceDescMsg summary = (TVoiceDescMsg)voiceMsgInfo.getSummary();
            LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("httpUploadResult upload").append(voiceMsgInfo.content.length).toString());
            provider.sendOneMessage(voiceMsgInfo);
            LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("httpUploadResult ok:").toString());
        }
    }

    @Override
    public void onResponse(Object obj, int errorCode, Object obj1)
    {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("httpUploadResult failed:").append(errorCode).toString());
        VoiceMessageInfo voiceInfo = (VoiceMessageInfo)obj;
        if(voiceInfo != null)
        {
            provider.sendingMessages.remove(voiceInfo.uniqueId);
            voiceInfo.isSent = -2;
            provider.messageManager.saveOrUpdate(voiceInfo);
            provider.dataListeners.dispatch(PlayObserver.TAG, voiceInfo);
            ChatDataManager.getInstance(provider.context).addChatInfoMessage(voiceInfo);
            // The error page is opened from a task posted to mainHandler rather than directly in
            // this callback.
            provider.mainHandler.post(new ShowNetworkErrorTask(this));
        }
    }
}
