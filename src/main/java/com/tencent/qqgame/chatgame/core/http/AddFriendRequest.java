/*
 * Sends an add-friend request under command id 310. The constructor stores the target uin,
 * packageJceStruct copies it into a TBodyAddFriendReq, and each callback posts the caller's
 * message id with the server result code to the handler.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyAddFriendReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class AddFriendRequest extends QmiPluginHttpProtocolRequest
{
	public long friendUin = 0;

	public AddFriendRequest(Handler manager_h, int msgid, long friendUin)
	{
		super(310, manager_h, msgid);

		this.friendUin = friendUin;

		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodyAddFriendReq mJceSt = new TBodyAddFriendReq();

		mJceSt.friendUin = this.friendUin;

		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		// On success the payload is the business response. Because getResponseClass returns null,
		// no response type is named for this command.
		sendMessage(this.getMsg(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse", "CMDID_ADDFRIEND:"
				+ response.getResultCode() + " " + response.getResultMsg());
		sendMessage(this.getMsg(), response.getResultCode(), 0,
				response.getResultMsg());
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return null;
	}
}
