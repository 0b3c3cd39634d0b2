/*
 * Gets one friend's profile under command id 303. The uin goes to the base constructor as the
 * extra parameter, and packageJceStruct reads it back from inParameter[0]. Success posts the
 * friendInfo of the reply; failure posts -1 and null.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyGetFriendInfoReq;
import IxneTia.TBodyGetFriendInfoResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetFriendInfoRequest extends QmiPluginHttpProtocolRequest
{

	public GetFriendInfoRequest(long friendUin, int seqNo, Handler manager_h)
	{
		// No device or login flags are set here, so the base class defaults apply.
		super(303, manager_h, seqNo, friendUin);

	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		TBodyGetFriendInfoResp resp = (TBodyGetFriendInfoResp) response.getBusiResponse();
		// The result code is posted as 0 here, not the server's code.
		sendMessage(this.getMsg(), 0, 0, resp.friendInfo);
		
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse","_CMDID_GETFRIENDINFO_V2:"+response.getResultCode()+" "+response.getResultMsg());
		sendMessage(this.getMsg(), -1, 0, null);

	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{

		TBodyGetFriendInfoReq mJceSt = new TBodyGetFriendInfoReq();
		mJceSt.friendUin = (Long) inParameter[0];
		return mJceSt;
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{

		return TBodyGetFriendInfoResp.class;
	}

}
