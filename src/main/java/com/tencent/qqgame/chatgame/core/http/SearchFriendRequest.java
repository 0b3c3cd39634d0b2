/*
 * Searches for a user by an id string under command id 317. The constructor stores the id and
 * packageJceStruct copies it into TBodySearchUserInfoReq. Success posts the business response with
 * the server code; failure posts that code with null.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodySearchUserInfoReq;
import IxneTia.TBodySearchUserInfoResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class SearchFriendRequest extends QmiPluginHttpProtocolRequest
{
	public String searchId = "";

	public SearchFriendRequest(Handler manager_h, int msgid, String searchId)
	{
		super(317, manager_h, msgid);

		this.searchId = searchId;
		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodySearchUserInfoReq mJceSt = new TBodySearchUserInfoReq();
		// String.valueOf turns a null searchId into the text "null" instead of throwing, so the
		// body field is never null.
		mJceSt.searchId = String.valueOf(this.searchId);
		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{

		sendMessage(this.getMsg(), response.getResultCode(), 0,	response.getBusiResponse());

	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{

		LogUtil.d("ProtocolResponse","_CMDID_SEARCHUSERINFO:"+response.getResultCode()+" "+response.getResultMsg());
		sendMessage(this.getMsg(), response.getResultCode(), 0, null);
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return TBodySearchUserInfoResp.class;
	}
}
