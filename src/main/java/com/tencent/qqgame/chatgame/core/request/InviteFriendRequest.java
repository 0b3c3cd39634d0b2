/*
 * Sends a friend invitation as command 329, using the uin, skey and invite type held in fields.
 * Success posts the server result code and the business response. Failure always posts -1 with no
 * object, so the receiver does not see the server's own code.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyInviteReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class InviteFriendRequest  extends ChatProtocolRequest {

	public long friendUin = 0;
	public String skey = "";
	public int inviteType = 0;
	
	public InviteFriendRequest(Handler handler, int msgWhat,
			long friendUin, String skey, int inviteType) {
		// The skey and type varargs are stored in params, but buildJceRequest reads the fields, so
		// friendUin reaches the body only through its field.
		super(329, handler, msgWhat, skey, inviteType);
		
		this.friendUin = friendUin;
		this.skey = skey;
		this.inviteType = inviteType;
		
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyInviteReq req = new TBodyInviteReq();
		req.friendUin = this.friendUin;
		req.skey = this.skey;
		req.inviteType = this.inviteType;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), -1, 0, null);
		
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

}
