/*
 * Loads friend confirmation records under command id 318, with no request body. On success the
 * reply is flattened into one list and posted with the server result code. On failure the raw
 * business response is posted instead.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyGetFriendConfirmResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GetFriendConfirmRequest extends QmiPluginHttpProtocolRequest
{
	public GetFriendConfirmRequest(Handler manager_h, int msgid,
			Object... inParameter)
	{
		super(318, manager_h, msgid,
				inParameter);

        this.setNeedDeviceInfo(false);
        this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		// Returns null, so none of the constructor's extra parameters are put into a body here.
		return null;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		TBodyGetFriendConfirmResp mResp = (TBodyGetFriendConfirmResp) response.getBusiResponse();
		// pending requests first, then the ones already handled
		List friendList = new ArrayList();
		if (mResp != null)
		{
			if(mResp.confirmInfos!= null)
				friendList.addAll(mResp.confirmInfos);
			if( mResp.haveProcessInfos!= null)
				friendList.addAll(mResp.haveProcessInfos);
		}
		sendMessage(this.getMsg(), response.getResultCode(), 0, friendList);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse","_CMDID_GETFRIENDCONFIRM:"+response.getResultCode()+" "+response.getResultMsg());
		sendMessage(this.getMsg(), response.getResultCode(), 0,
				response.getBusiResponse());
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return TBodyGetFriendConfirmResp.class;
	}
}
