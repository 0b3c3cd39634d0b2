/*
 * Invites a list of users into a group as command 202; buildJceRequest unpacks the group id and
 * the list from the stored varargs in constructor order. Both callbacks use the three-argument
 * sendMessage with the result code. The object is null on success and the server message on
 * failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGroupInviteReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

import java.util.ArrayList;

public class InviteToGroupRequest extends ChatProtocolRequest{

	public InviteToGroupRequest(Handler handler, int msgWhat, long groupId, ArrayList uidList) {
		super(202, handler, msgWhat,groupId, uidList);
		setNeedLoginStatus(true);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), null);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), response.getResultMsg());		
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		
		TBodyGroupInviteReq mInviteReq = new TBodyGroupInviteReq();
		mInviteReq.groupId = (Long)params[0];
		// The raw ArrayList is passed through as it is; its element type is not checked here.
		mInviteReq.uidList = (ArrayList)params[1];
		return mInviteReq;
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

}
