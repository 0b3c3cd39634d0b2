/*
 * Lists the QQ friends in one group under command id 320. The group id is stored at construction
 * and copied into TBodyGetQQFriendByGroupReq. Success posts only friendInfos from the reply and
 * failure posts the raw business response, each with the server result code and the response
 * timestamp.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyGetQQFriendByGroupReq;
import IxneTia.TBodyGetQQFriendByGroupResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetQQFriendByGroupRequest extends QmiPluginHttpProtocolRequest
{
	/**
	 * Read only in packageJceStruct, not at construction time.
	 */
	public int groupId = 0;

	public GetQQFriendByGroupRequest(int seqNo, Handler manager_h, int groupId)
	{
		super(320, manager_h, seqNo);

		this.groupId = groupId;
		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		TBodyGetQQFriendByGroupReq mJceSt = new TBodyGetQQFriendByGroupReq();
		mJceSt.groupId = this.groupId;
		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{

			// This cast relies on getResponseClass naming TBodyGetQQFriendByGroupResp, so the two
			// must change together.
			TBodyGetQQFriendByGroupResp mResp = (TBodyGetQQFriendByGroupResp) response
					.getBusiResponse();
			sendMessage(this.getMsg(), response.getResultCode(), response.getTimestamp(),
					mResp.friendInfos);

	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse","_CMDID_GETQQFRIENDBYGROUP:"+response.getResultCode()+" "+response.getResultMsg());
		sendMessage(this.getMsg(), response.getResultCode(), response.getTimestamp(),
				response.getBusiResponse());
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return TBodyGetQQFriendByGroupResp.class;
	}
}
