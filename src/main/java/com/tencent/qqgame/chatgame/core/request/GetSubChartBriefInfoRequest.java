/*
 * Requests command 216 for one gameId, leaving the device-info and login settings at the base
 * class's values. Both outcomes send the result code with a two-element array through the
 * sendMessage overload that takes no second int. The array holds getReqJceStruct's value, then the
 * response body on success or the result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetSubChartBriefInfoReq;
import BelbeRa.TBodyGetSubChartBriefInfoRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetSubChartBriefInfoRequest extends ChatProtocolRequest {

    public GetSubChartBriefInfoRequest(Handler handler, int msgWhat, String gameId) {
        super(216, handler, msgWhat, gameId);
    }
    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        Object[] data = new Object[2];
        data[0] = getReqJceStruct();
        data[1] = resp.getBusiResponse();
        sendMessage(getMsgWhat(), resp.getResultCode(), data);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        Object[] data = new Object[2];
        data[0] = getReqJceStruct();
        data[1] = resp.getResultMsg();
        sendMessage(getMsgWhat(), resp.getResultCode(), data);
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        // args[0] is the gameId passed to the super call.
        return new TBodyGetSubChartBriefInfoReq((String) args[0]);
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetSubChartBriefInfoRsp.class;
    }

}
