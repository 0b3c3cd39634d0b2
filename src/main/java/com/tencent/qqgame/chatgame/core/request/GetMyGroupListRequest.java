/*
 * Requests command 196 with uid and batch, requiring login status but no device info. Success and
 * failure both send the result code with a two-element array. The array holds getReqJceStruct's
 * value, then the response body on success or the result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetMyGroupListReq;
import BelbeRa.TBodyGetMyGroupListRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/**
 * GetMyGroupListRequest.
 * 
 */
public class GetMyGroupListRequest extends ChatProtocolRequest {

    /**
     * Construction.
     * 
     * @param msgWhat   msg type.
     */
    public GetMyGroupListRequest(Handler handler, int msgWhat, long uid, String batch) {
        super(196, handler, msgWhat, uid, batch);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... args) {
        TBodyGetMyGroupListReq req = new TBodyGetMyGroupListReq();
        // Indices follow the order of the super call: args[0] is the uid as a Long and args[1] is
        // the batch string.
        req.uid = (Long) args[0];
        req.batch = (String) args[1];
        return req;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        Object[] data = new Object[2];
        data[0] = getReqJceStruct();
        data[1] = resp.getBusiResponse();
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, data);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        // Here data[1] is a message string rather than a TBodyGetMyGroupListRsp, so the receiver
        // must check the result code before casting it.
        Object[] data = new Object[2];
        data[0] = getReqJceStruct();
        data[1] = resp.getResultMsg();
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, data);
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetMyGroupListRsp.class;
    }

}
