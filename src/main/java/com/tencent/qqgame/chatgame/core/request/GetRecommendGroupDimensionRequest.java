/*
 * Requests the dimensions for recommended groups. The request takes no parameters. Both callbacks
 * send the result code, with 224 as the third value: the business response on success and the
 * result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetRecommendGroupDimensionRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GetRecommendGroupDimensionRequest extends ChatProtocolRequest {
	public GetRecommendGroupDimensionRequest(Handler handler, int msgWhat) {
		super(224, handler, msgWhat);
		// Only login status is set; device info is left at whatever the superclass default is.
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object[] bundle) {
		// There are no fields to send, so no request struct is built.
		return null;
	}

	@Override
	public Class getResponseClass() {
		return TBodyGetRecommendGroupDimensionRsp.class;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		int resultCode = response.getResultCode();
		int msgWhat = this.getMsgWhat();
		// The same literal that is passed to super is sent as the third message value, in both
		// callbacks.
		int msgScene = 224;
        Object object = response.getBusiResponse();
        this.sendMessage(msgWhat, resultCode, msgScene, object);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		int resultCode = response.getResultCode();
		int msgWhat = this.getMsgWhat();
		int msgScene = 224;
		Object object = response.getResultMsg();
		this.sendMessage(msgWhat, resultCode, msgScene, object);
	}

}
