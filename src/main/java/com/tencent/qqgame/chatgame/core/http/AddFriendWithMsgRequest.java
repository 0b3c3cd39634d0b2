/*
 * Works like the plain add-friend request, but under command id 311 and with a confirmation text.
 * The constructor keeps the uin and the message, and packageJceStruct copies both into a
 * TBodyAddFriendWithMsgReq. Each callback posts the message id and the server result code to the
 * handler, with the business response on success and the result text on failure.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyAddFriendWithMsgReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class AddFriendWithMsgRequest extends QmiPluginHttpProtocolRequest
{
	public long friendUin = 0;
	/**
	 * Copied into the body exactly as given, so a null message stays null in the request.
	 */
	public String confirmMsg = null;

	public AddFriendWithMsgRequest(Handler manager_h, int msgid, long friendUin,
			String confirmMsg)
	{
		super(311, manager_h, msgid);

		this.friendUin = friendUin;
		this.confirmMsg = confirmMsg;

        this.setNeedDeviceInfo(false);
        this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodyAddFriendWithMsgReq mJceSt = new TBodyAddFriendWithMsgReq();

		mJceSt.friendUin = this.friendUin;
		mJceSt.confirmMsg = this.confirmMsg;

		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		sendMessage(this.getMsg(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse", "_CMDID_ADDFRIENDWITHMSG:"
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
