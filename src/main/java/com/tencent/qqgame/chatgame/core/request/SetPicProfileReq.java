/*
 * Uploads picture profile data under a command id chosen by the caller and reports the business
 * response to a Handler. Success and failure send the same shape, result code plus response body,
 * with no second int.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodySetPicProfileReq;
import IxneTia.TBodySetPicProfileResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class SetPicProfileReq extends ChatProtocolRequest {

	public SetPicProfileReq(int cmdId, Handler handler, int msgWhat,
			Object[] params) {
		super(cmdId, handler, msgWhat, params);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
		sendMessage(getMsgWhat(), resp.getResultCode(), resp.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse resp) {
		sendMessage(getMsgWhat(), resp.getResultCode(), resp.getBusiResponse());
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
        TBodySetPicProfileReq req = new TBodySetPicProfileReq();
        // params must be [Integer type, byte[] data] in that order, matching the array given to
        // the constructor.
        req.picProfileType = (Integer)params[0];
        req.data = (byte[])params[1];
        return req;
	}

	@Override
	public Class getResponseClass() {
		return TBodySetPicProfileResp.class;
	}

}
