/*
 * Requests command 318 with no request body, requiring login status but no device info. On
 * success, confirmInfos and haveProcessInfos are joined into one list and sent with the result
 * code. On failure the code and message are logged and the raw response body is sent.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyGetFriendConfirmResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendConfirmRequest extends ChatProtocolRequest {

    public FriendConfirmRequest(Handler h, int what, Object... args) {
        super(318, h, what, args);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        return null;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        TBodyGetFriendConfirmResp respData = (TBodyGetFriendConfirmResp) resp
                .getBusiResponse();
        // The list is created even when the response body is null, so the handler then gets an
        // empty list. With 2 confirm entries and 3 processed entries it gets 5, confirm entries
        // first.
        List result = new ArrayList();
        if (respData != null) {
            if (respData.confirmInfos != null) {
                result.addAll(respData.confirmInfos);
            }
            if (respData.haveProcessInfos != null) {
                result.addAll(respData.haveProcessInfos);
            }
        }
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, result);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse", "_CMDID_GETFRIENDCONFIRM:"
                + resp.getResultCode() + " " + resp.getResultMsg());
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, resp.getBusiResponse());
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetFriendConfirmResp.class;
    }

}
