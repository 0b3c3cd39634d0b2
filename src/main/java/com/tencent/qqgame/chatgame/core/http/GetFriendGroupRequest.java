/*
 * Requests the user's friend groups under command id 319, with no request body. The sequence
 * number serves as the message id. On success only the friendGroups field of the
 * TBodyGetQQFriendGroupResp is posted; on failure the raw business response is posted. Both paths
 * send the result code and the response timestamp.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyGetQQFriendGroupResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetFriendGroupRequest extends QmiPluginHttpProtocolRequest
{
	public GetFriendGroupRequest(int seqNo, Handler manager_h)
	{
		super(319, manager_h, seqNo);
		setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		return null;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		TBodyGetQQFriendGroupResp mResp = (TBodyGetQQFriendGroupResp) response.getBusiResponse();
		sendMessage(this.getMsg(), response.getResultCode(), response.getTimestamp(), mResp.friendGroups);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse","_CMDID_GETQQFRIENDGROUP:"+response.getResultCode()+" "+response.getResultMsg());
		// The failure path still forwards the response timestamp, where several sibling requests
		// post 0.
		sendMessage(this.getMsg(), response.getResultCode(), response.getTimestamp(),response.getBusiResponse());
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return TBodyGetQQFriendGroupResp.class;
	}
}
