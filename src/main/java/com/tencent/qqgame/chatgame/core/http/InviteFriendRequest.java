/*
 * Sends an invite through a protected no-argument constructor that passes command id 0, no handler
 * and no message id. The three public fields have no constructor to set them, so they must be
 * assigned before the body is packaged. Success posts the business response; failure posts -1 and
 * null.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyInviteReq;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class InviteFriendRequest extends QmiPluginHttpProtocolRequest
{
	public long friendUin;
	public String skey;
	public int inviteType;

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodyInviteReq jceSt = new TBodyInviteReq();
		jceSt.friendUin = this.friendUin;
		jceSt.skey = this.skey;
		jceSt.inviteType = inviteType;
		return jceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		sendMessage(this.getMsg(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		sendMessage(this.getMsg(), -1, 0, null);
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return null;
	}

	protected InviteFriendRequest()
	{
		super(0, null, 0, null);
	}

}
