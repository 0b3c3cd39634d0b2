/*
 * Requests chart info for one group, under command id 214, and reports to a Handler. Both
 * callbacks send a two-element array: first the request struct, which holds the groupId, then the
 * TBodyGetMyGroupChartInfoRsp on success or the result message string on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetMyGroupChartInfoReq;
import BelbeRa.TBodyGetMyGroupChartInfoRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetMyGroupChartInfoReq extends ChatProtocolRequest {
	public GetMyGroupChartInfoReq(Handler handler, int msgWhat, long mGroupId) {
		super(214, handler, msgWhat, mGroupId);
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
        Object[] params = new Object[2];
        params[0] = getReqJceStruct();
        params[1] = resp.getBusiResponse();
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, params);
	}

	@Override
	public void onRequestFailed(ProtocolResponse resp) {
        Object[] params = new Object[2];
        params[0] = getReqJceStruct();
        params[1] = resp.getResultMsg();
	    sendMessage(getMsgWhat(), resp.getResultCode(), 0, params);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyGetMyGroupChartInfoReq req = new TBodyGetMyGroupChartInfoReq();
		// params[0] must be the boxed group id passed to the constructor.
		req.groupId = (Long)params[0];
		return req;
	}

	@Override
	public Class getResponseClass() {
		return TBodyGetMyGroupChartInfoRsp.class;
	}

}
