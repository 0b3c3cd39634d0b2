/*
 * FileListener for the provider's file sends that only logs. Failures log the error type and code,
 * success logs a fixed line, and start and progress events are ignored; no message state changes
 * here.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.component.network.tcp.FileListener;
import com.tencent.component.utils.log.LogUtil;

class SendStatusCallback implements FileListener {
    final MessageInfoProvider provider;

    SendStatusCallback(MessageInfoProvider messageinfoprovider)
    {
        provider = messageinfoprovider;
    }

    @Override
    public void onProgress(long filesize, long size, int msgId)
    {
    }

    @Override
    public void onSendFailed(int errType, int errCode)
    {
        LogUtil.d("MessageInfoProvider", (new StringBuilder()).append("MessageInfoProvider onSendFailed:").append(errType).append(" ,").append(errCode).toString());
    }

    @Override
    public void onSendStart(int msgId)
    {
    }

    @Override
    public void onSendSuccess(int msgId)
    {
        LogUtil.d("MessageInfoProvider", "onSendSuccuess");
    }
}
