/*
 * Sends a friend confirmation, under command id 312, for friendUin with the given operate value,
 * and reports to a Handler. The values are kept in fields rather than passed to super, so
 * buildJceRequest reads the fields and receivers can read them back through the getters.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyConfirmFriendReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class ConfirmFriendReq extends ChatProtocolRequest {
	private long friendUin;
	private int operate;

	public ConfirmFriendReq(Handler handler, int msgWhat, long uin, int operate) {
		super(312, handler, msgWhat);
		this.friendUin = uin;
		this.operate = operate;
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... objs) {
		TBodyConfirmFriendReq req = new TBodyConfirmFriendReq();
		req.friendUin = friendUin;
		req.operate = operate;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
		LogUtil.d("ProtocolResponse","CMDID_CONFIRMFRIEND:"+ resp.getResultCode()+" "+resp.getResultMsg());
		// Success passes this request itself as the payload, so the receiver can call getFriendUin
		// and getOperate.
		sendMessage(getMsgWhat(), resp.getResultCode(), 0, this);
	}

	@Override
	public void onRequestFailed(ProtocolResponse resp) {
		// Failure reports -1 instead of the real result code and passes the business response.
		sendMessage(getMsgWhat(), -1, 0, resp.getBusiResponse());
	}
	
	@Override
	public Class getResponseClass() {
		return null;
	}

	public long getFriendUin() {
		return friendUin;
	}

	public int getOperate() {
		return operate;
	}
}
