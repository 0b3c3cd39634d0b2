/*
 * Answers a pending friend request under command id 312. The uin and operate value are fixed at
 * construction and copied into a TBodyConfirmFriendReq when the body is packaged. On success the
 * request object itself is posted, so the receiver can call getFriendUin to learn which request
 * was answered. On failure the result code is replaced by -1.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyConfirmFriendReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class ConfirmFriendRequest extends QmiPluginHttpProtocolRequest
{
	private long friendUin;
	private int operate;

	public ConfirmFriendRequest(Handler manager_h, int msgid, long friendUin,
			int operate)
	{
		super(312, manager_h, msgid);

		this.friendUin = friendUin;
		this.operate = operate;

		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodyConfirmFriendReq mJceSt = new TBodyConfirmFriendReq();
		mJceSt.friendUin = this.friendUin;
		mJceSt.operate = this.operate;
		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse", "CMDID_CONFIRMFRIEND:"
				+ response.getResultCode() + " " + response.getResultMsg());
		// Passing this rather than the response keeps the friend's uin together with the result
		// code.
		sendMessage(this.getMsg(), response.getResultCode(), 0, this);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		sendMessage(this.getMsg(), -1, 0, response.getBusiResponse());
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return null;
	}

	public long getFriendUin()
	{
		return friendUin;
	}
}
