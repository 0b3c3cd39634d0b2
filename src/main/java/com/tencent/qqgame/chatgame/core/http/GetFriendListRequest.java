/*
 * Fetches the custom friend list under command id 315. The constructor records a range value for
 * the body and hands the caller's timestamp to setTimestamp. Success posts the whole business
 * response with the response timestamp; failure posts -1, 0 and null.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodyGetSelfDefFriendListReq;
import IxneTia.TBodyGetSelfDefFriendListResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class GetFriendListRequest extends QmiPluginHttpProtocolRequest {
	/**
	 * A short value copied unchanged into the request's getFriendListRange field.
	 */
	public short getFriendListRange = 0;

	public GetFriendListRequest(Handler manager_h, int msgid,
			short getFriendListRange, int timestamp) {
		super(315, manager_h, msgid);

		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);

		this.setTimestamp(timestamp);
		this.getFriendListRange = getFriendListRange;
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter) {
		TBodyGetSelfDefFriendListReq mJceSt = new TBodyGetSelfDefFriendListReq();

		mJceSt.getFriendListRange = getFriendListRange;

		return mJceSt;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		// String concatenation runs left to right, so 11 is added as the text "11" directly before
		// the result code. For example, code 5 logs ":115" followed by the message. The failure
		// log uses 22 the same way.
		LogUtil.d("ProtocolResponse", "_CMDID_GETSELFDEFFRIENDLIST:" + 11
				+ response.getResultCode() + " " + response.getResultMsg());
			sendMessage(this.getMsg(), 0, response.getTimestamp(), response.getBusiResponse());

	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		LogUtil.d("ProtocolResponse", "_CMDID_GETSELFDEFFRIENDLIST:" + 22
				+ response.getResultCode() + " " + response.getResultMsg());
		sendMessage(this.getMsg(), -1, 0, null);
	}

	@Override
	public Class<? extends JceStruct> getResponseClass() {
		return TBodyGetSelfDefFriendListResp.class;
	}
}
