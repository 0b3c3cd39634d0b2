/*
 * Builds and sends the add-friend-with-message request as command 311. The constructor keeps the
 * target uin and the confirmation text in fields, and buildJceRequest copies them into the request
 * body. Both outcome callbacks post to the caller's Handler with the server result code as arg1.
 * Success passes on the decoded business response, while failure passes on the server's result
 * message text.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyAddFriendWithMsgReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

/** 发送加好友的请求*/
public class AddFriendWithMsgRequest extends ChatProtocolRequest { /*_CMDID_ADDFRIENDWITHMSG*/

	public long friendUin = 0;
	public String confirmMsg = null;
	/**
	 * Defaults to empty so setModuleId never receives null; a null constructor argument leaves
	 * this value in place.
	 */
	private String moduleId = "";

	public AddFriendWithMsgRequest(Handler handler, int msgWhat, long friendUin, String confirmMsg,String moduleId) {
		
		// No varargs are passed, so params is empty and buildJceRequest reads the fields instead.
		super(311, handler, msgWhat);
		
		this.friendUin = friendUin;
		this.confirmMsg = confirmMsg;
		if(moduleId!=null){
			this.moduleId = moduleId;
		}
		this.setModuleId(this.moduleId);
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyAddFriendWithMsgReq req = new TBodyAddFriendWithMsgReq();
		req.friendUin = this.friendUin;
		req.confirmMsg = this.confirmMsg;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		LogUtil.d("ProtocolResponse", "_CMDID_ADDFRIENDWITHMSG:" + response.getResultCode() + " " + response.getResultMsg());
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getResultMsg());
	}

	@Override
	public Class getResponseClass() {
		return null;
	}
}
