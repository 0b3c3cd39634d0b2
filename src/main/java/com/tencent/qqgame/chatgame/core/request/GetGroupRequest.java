/*
 * Requests one group's data by id and forwards to a Handler the server result code with either the
 * response body or the error message.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupReq;
import BelbeRa.TBodyGetGroupRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

//获取群请求
public class GetGroupRequest extends ChatProtocolRequest {

    public GetGroupRequest(Handler handler, int msgWhat, long groupId, boolean isUserOp) {
        // groupId and isUserOp travel as superclass params and are read back by position in
        // buildJceRequest, so this order must stay Long, then Boolean.
        super(195, handler, msgWhat, groupId, isUserOp);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupReq jceQR = new TBodyGetGroupReq();
        jceQR.groupId = (Long) params[0];
        jceQR.isUserOp = (Boolean) params[1];
        return jceQR;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
    }

    @Override
    public void onRequestFailed(ProtocolResponse error) {
        // obj here is the result message, not a TBodyGetGroupRsp.
        sendMessage(getMsgWhat(), error.getResultCode(), 0, error.getResultMsg());
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupRsp.class;
    }
}
