/*
 * Quits a group as command 193, passing a flag whose meaning is left to the server. The id and
 * flag are kept both in params, which build the body, and in fields. Both callbacks wrap the
 * fields in a two-element array with the result code, so the receiver learns which group was
 * affected whatever the outcome.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyQuitGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class QuitGroupRequest extends ChatProtocolRequest{

	long groupId;
	int flag;
	public QuitGroupRequest(Handler handler, int msgWhat, long groupId, int flag) {
		super(193, handler, msgWhat, groupId, flag);
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
		this.groupId = groupId;
		this.flag = flag;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyQuitGroupReq mTBodyQuitGroupReq = new TBodyQuitGroupReq();
		mTBodyQuitGroupReq.groupId = (Long)params[0];
		mTBodyQuitGroupReq.flag = (Integer)params[1];
		return mTBodyQuitGroupReq;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		Object[] objs = new Object[2];
		objs[0] = groupId;
		objs[1] = flag;
		sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		Object[] objs = new Object[2];
		objs[0] = groupId;
		objs[1] = flag;
		sendMessage(getMsgWhat(), response.getResultCode(), 0, objs);		
	}

	@Override
	public Class getResponseClass() {
		return null;
	}	
}
