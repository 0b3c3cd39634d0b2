/*
 * Fetches one chatter's info under command id 1003. The uin goes to the base constructor as its
 * only extra parameter, and packageJceStruct wraps it in a one-element list inside
 * TBodyQmiGetChatterInfoReq. The success path posts only the first TChatterInfo of the reply.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyQmiGetChatterInfoReq;
import IxneTia.TBodyQmiGetChatterInfoResp;
import IxneTia.TChatterInfo;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;

public class GetChatterInfoRequest extends QmiPluginHttpProtocolRequest
{
	public GetChatterInfoRequest(Handler manager_h, int msgid,
			long chatterUin)
	{
		super(1003, manager_h, msgid,
				chatterUin);

		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter)
	{
		ArrayList<Long> icons = new ArrayList<Long>();
		// The cast expects a Long at index 0, which the autoboxed long from the constructor is.
		icons.add((Long) inParameter[0]);
		return new TBodyQmiGetChatterInfoReq(icons);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response)
	{
		TBodyQmiGetChatterInfoResp resp = (TBodyQmiGetChatterInfoResp) response.getBusiResponse();
		ArrayList<TChatterInfo> list = resp.chatterInfos;
		// When the list is empty, no message is posted at all, so the handler receives nothing for
		// this request.
		if (list.size() > 0)
		{
			TChatterInfo item = list.get(0);
			sendMessage(this.getMsg(), response.getResultCode(), 0, item);
		}
	}

	@Override
	public void onRequestFailed(ProtocolResponse response)
	{
		LogUtil.d("ProtocolResponse", "_CMDID_QMI_GETCHATTERINFO:"
				+ response.getResultCode() + " " + response.getResultMsg());
		sendMessage(this.getMsg(), -1, 0, null);
	}

	@Override
	public Class<? extends JceStruct> getResponseClass()
	{
		return TBodyQmiGetChatterInfoResp.class;
	}
}
