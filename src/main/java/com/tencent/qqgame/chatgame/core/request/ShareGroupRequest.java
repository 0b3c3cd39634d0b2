/*
 * Shares a group as command 201 with a description, and unlike most requests here it asks for
 * device info. Success posts the business response and failure posts the server message, each with
 * the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyShareGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class ShareGroupRequest extends ChatProtocolRequest {
	public ShareGroupRequest(Handler handler, int msgWhat, long groupId,
			String desc) {
		super(201, handler, msgWhat, groupId,desc);
		setNeedDeviceInfo(true);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyShareGroupReq req = new TBodyShareGroupReq();
		req.groupId = (Long)params[0];
		req.desc = (String)params[1];
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getResultMsg());
	}

	@Override
	public Class getResponseClass() {
		return null;
	}
}
