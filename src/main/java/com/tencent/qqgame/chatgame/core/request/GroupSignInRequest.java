/*
 * Sends a group sign-in as command 222 for one group id and decodes the reply as
 * TBodyGroupSignInRsp. Both callbacks post a two-element array to the Handler. The first element
 * is a rebuilt request body, so the receiver can read the group id. The second is either the
 * business response or the failure message.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGroupSignInReq;
import BelbeRa.TBodyGroupSignInRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class GroupSignInRequest extends ChatProtocolRequest {

	public GroupSignInRequest(Handler handler, int msgWhat, long groupId) {		
		super(222, handler, msgWhat,groupId);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyGroupSignInReq req = new TBodyGroupSignInReq();
		// The id arrives autoboxed as Long through the varargs, and the cast unboxes it back.
		req.groupId = (Long)params[0];
		return req;
	}

	@Override
	public Class getResponseClass() {
		return TBodyGroupSignInRsp.class;
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		Object[] objs = new Object[2];
		objs[0] = getReqJceStruct();
		objs[1] = response.getResultMsg();
		sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		Object[] objs = new Object[2];
		objs[0] = getReqJceStruct();
		objs[1] = response.getBusiResponse();
		sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);
	}
}
