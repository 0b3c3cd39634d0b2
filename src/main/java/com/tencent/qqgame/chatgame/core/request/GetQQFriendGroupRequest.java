/*
 * Requests command 319 with no request body, requiring login status but no device info. Both
 * outcomes send the result code and the response timestamp. Success adds the friendGroups list;
 * failure logs first and then adds the raw response body.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyGetQQFriendGroupResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

/**
 * Get QQ friend group.
 */
public class GetQQFriendGroupRequest extends ChatProtocolRequest {

    public GetQQFriendGroupRequest(int msgWhat, Handler hander) {
        super(319, hander, msgWhat);

        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        // No body struct is built, and the constructor passes no arguments for one.
        return null;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        TBodyGetQQFriendGroupResp respData = (TBodyGetQQFriendGroupResp) resp.getBusiResponse();
        sendMessage(getMsgWhat(), resp.getResultCode(), resp.getTimestamp(),
                respData.friendGroups);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse", "_CMDID_GETQQFRIENDGROUP:" + resp.getResultCode() + " "
                + resp.getResultMsg());
        sendMessage(getMsgWhat(), resp.getResultCode(), resp.getTimestamp(), resp.getBusiResponse());
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetQQFriendGroupResp.class;
    }

}
