/*
 * Requests to join a group as command 192 with an optional verification message. The body is
 * rebuilt from the stored params in the order group id, flag, text. Both callbacks post the result
 * code, the caller-supplied extra as arg2 and a freshly rebuilt request body. The receiver
 * therefore gets the group id and message, but no server business response.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyJoinGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class JoinGroupRequest extends ChatProtocolRequest {

	long groupId;
	/**
	 * Join states numbered 1000 to 1004; none of them is read inside this class.
	 */
	public static final int STATE_PENDING = 1000;  //待审核
	public static final int STATE_ACCEPTED = 1001;  //已通过
	public static final int STATE_REJECTED = 1002;  //已拒绝
	public static final int STATE_EXPIRED = 1003;  //已过期
	public static final int STATE_CANCELLED = 1004; //已取消
	/**
	 * Opaque to this class and returned unchanged as arg2 in both callbacks.
	 */
	private int extra;

	public JoinGroupRequest(Handler handler, int msgWhat, long groupId,
			boolean isSendVerifyInfo, String verifyDesc, int extra) {		
		super(192, handler, msgWhat,groupId, isSendVerifyInfo, verifyDesc);
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
		this.groupId = groupId;
		this.extra = extra;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyJoinGroupReq req = new TBodyJoinGroupReq();
		req.groupId = (Long)params[0];
		req.isSendVerifyInfo = (Boolean)params[1];
		req.verifyDesc = (String)params[2];
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), extra, getReqJceStruct());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), extra, getReqJceStruct());
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

}
