/*
 * Requests user info for a batch of uids within one group. The group id and uid list go to super
 * and are read back by position when the request body is built. Success and failure send the same
 * payload shape, an array of the request struct and the business response, so receivers branch on
 * the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupUserInfoBatchReq;
import BelbeRa.TBodyGetGroupUserInfoBatchResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

import java.util.ArrayList;

public class GetGroupUserInfoBatchRequest extends ChatProtocolRequest {
    public GetGroupUserInfoBatchRequest(Handler handler, int msgWhat, long groupId, ArrayList<Long> uidList) {
        // The list is passed as position 1 and the boxed group id as position 0, matching the
        // casts in buildJceRequest.
        super(234, handler, msgWhat, Long.valueOf(groupId), uidList);
    }

    @Override
    protected JceStruct buildJceRequest(Object[] args) {
        TBodyGetGroupUserInfoBatchReq localTBodyGetGroupUserInfoBatchReq = new TBodyGetGroupUserInfoBatchReq();
        localTBodyGetGroupUserInfoBatchReq.groupId = ((Long) args[0]).longValue();
        // The raw cast accepts any ArrayList; the Long element type is not checked here.
        localTBodyGetGroupUserInfoBatchReq.vUid = ((ArrayList)args[1]);
        return localTBodyGetGroupUserInfoBatchReq;
    }

    @Override
    public Class<?> getResponseClass() {
        return TBodyGetGroupUserInfoBatchResp.class;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse pRsp) {
        Object[] arrayOfObject = { getReqJceStruct(), pRsp.getBusiResponse()};
        this.sendMessage(this.getMsgWhat(), pRsp.getResultCode(), 0, arrayOfObject);
    }

    @Override
    public void onRequestFailed(ProtocolResponse pRsp) {
        // Identical to the success path except for the result code the response carries.
        Object[] arrayOfObject = { getReqJceStruct(), pRsp.getBusiResponse()};
        this.sendMessage(this.getMsgWhat(), pRsp.getResultCode(), 0, arrayOfObject);
    }
}
