/*
 * Looks up a user by search id as command 317 and decodes the reply as TBodySearchUserInfoResp.
 * The id is kept in a field rather than in params and is copied into the body. Success posts the
 * result code with the decoded response. Failure logs the code and message, then posts null.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodySearchUserInfoReq;
import IxneTia.TBodySearchUserInfoResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class SearchUserInfoRequest extends ChatProtocolRequest { /*_CMDID_SEARCHUSERINFO*/
	
	public String searchId= "";
	
 
	public SearchUserInfoRequest(Handler handler, int msgWhat, String searchId) {
		super(317, handler, msgWhat);
		
		this.searchId = searchId;
		
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodySearchUserInfoReq req = new TBodySearchUserInfoReq();
		// String.valueOf turns a null id into the text "null" rather than leaving the field null.
		req.searchId = String.valueOf(searchId);
		
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		LogUtil.d("ProtocolResponse", "_CMDID_SEARCHUSERINFO:" + response.getResultCode() + " " + response.getResultMsg());
		sendMessage(getMsgWhat(), response.getResultCode(), 0, null);
	}

	@Override
	public Class getResponseClass() {
		return TBodySearchUserInfoResp.class;
	}
}
