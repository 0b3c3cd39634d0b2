/*
 * Fetches simple user info for a batch of uids, under command id 364, and forwards the raw
 * response to a Handler. The constructor copies uids into its own list, and buildJceRequest sends
 * that copy, so later changes to the caller's list don't alter the request.
 */
package com.tencent.qqgame.chatgame.core.request;

import DalbeRio.TBodyGetSimpleUserInfoBatchReq;
import DalbeRio.TBodyGetSimpleUserInfoBatchRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

import java.util.ArrayList;

public class GetSimpleUserInfoBatchReq extends ChatProtocolRequest{
	private ArrayList uidList;

    public GetSimpleUserInfoBatchReq(Handler handler, int msgWhat, ArrayList uids) {
        super(364, handler, msgWhat, uids);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        uidList = new ArrayList();
        uidList.addAll(uids);
    }

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyGetSimpleUserInfoBatchReq req = new TBodyGetSimpleUserInfoBatchReq();
		req.vUid = uidList;
		return req;
    }

	@Override
	public Class getResponseClass() {
		return TBodyGetSimpleUserInfoBatchRsp.class;
    }

	@Override
	public void onRequestFailed(ProtocolResponse resp) {
        // Failure and success send the same shape: result code, response timestamp as the second
        // int, and the business response. Only the result code tells them apart.
        sendMessage(getMsgWhat(), resp.getResultCode(), resp.getTimestamp(), resp.getBusiResponse());
	}

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
        sendMessage(getMsgWhat(), resp.getResultCode(), resp.getTimestamp(), resp.getBusiResponse());
        
	}

}
