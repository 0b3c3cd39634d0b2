/*
 * Asks the server, under command id 190, to create a group for a game package with a given name,
 * and reports a TimedFlag to a Handler. Success builds the flag from the new groupId in
 * TBodyCreateGroupRsp. Failure builds one with false and group id 0, keeping the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyCreateGroupReq;
import BelbeRa.TBodyCreateGroupRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.TimedFlag;

public class CreateGroupReq extends ChatProtocolRequest {

	public CreateGroupReq(Handler handler, int msgWhat, String packageName, String gangName) {
		super(190, handler, msgWhat, packageName, gangName);
		setNeedLoginStatus(true);
	}
	
	@Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyCreateGroupReq req = new TBodyCreateGroupReq();
        req.gamePkgName = (String)params[0];    
        req.groupName = (String)params[1];
        return req;
    }

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
	    TBodyCreateGroupRsp rsp = (TBodyCreateGroupRsp)(resp.getBusiResponse());
	    TimedFlag timedFlag = null;
	    // If the response body is missing, the message is still sent but with a null payload, so
	    // receivers must handle null even when the call succeeded.
	    if (rsp != null) {
	        timedFlag = new TimedFlag(true, rsp.groupId, resp.getResultCode());   
	    }
	    sendMessage(getMsgWhat(), resp.getResultCode(), 0, timedFlag);
	    
	}
	
	@Override
    public void onRequestFailed(ProtocolResponse resp) {
	    TimedFlag timedFlag = new TimedFlag(false, 0L, resp.getResultCode());
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, timedFlag);
    }

	@Override
	public Class getResponseClass() {
		return TBodyCreateGroupRsp.class;
	}

}
