/*
 * Sets a friend's alias as command 309 from the uin and alias held in fields. On success the
 * decoded TBodySetFriendAliasResp is tagged with the friend's uin, so the receiver can tell whose
 * alias changed. Failure posts the result code with null.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodySetFriendAliasReq;
import IxneTia.TBodySetFriendAliasResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/** 修改备注的请求*/
public class SetFriendAliasRequest  extends ChatProtocolRequest {

	public long friendUin = 0;
	public String aliasName = "";
	
	/**
	 * Not read anywhere in this class.
	 */
	public int extraFlag = 0;
	
	public SetFriendAliasRequest(Handler handler, int msgWhat,
			long friendUin, String aliasName) {
		super(309, handler, msgWhat, aliasName);
		
		this.friendUin = friendUin;
		this.aliasName = aliasName;
		
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodySetFriendAliasReq req = new TBodySetFriendAliasReq();
		req.friendUin = friendUin;
		req.aliasName = aliasName;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		JceStruct result = response.getBusiResponse();
		// The guard keeps a missing response body from throwing; null is then posted without a
		// tag.
		if(result != null){
			result.setTag(friendUin);
		}
		sendMessage(getMsgWhat(), response.getResultCode(), 0, result);		
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, null);		
	}

	@Override
	public Class getResponseClass() {
		return TBodySetFriendAliasResp.class;
	}

	
}
