/*
 * Sets a friend's alias under command id 309. The uin and alias are stored at construction and
 * copied into TBodySetFriendAliasReq. The alias is also passed to the base constructor as its
 * extra parameter, but packageJceStruct reads the fields, not inParameter. Success posts the
 * server code and the business response; failure posts -1 and null.
 */
package com.tencent.qqgame.chatgame.core.http;

import IxneTia.TBodySetFriendAliasReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

public class SetRemarkRequest extends QmiPluginHttpProtocolRequest {
	public long friendUin = 0;
	public String aliasName = "";
	public int aliasFlag = 0;

	public SetRemarkRequest(Handler manager_h, int msgid, long friendUin,
			String aliasName) {
		super(309, manager_h, msgid, aliasName);

		this.friendUin = friendUin;
		this.aliasName = aliasName;
		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct packageJceStruct(Object... inParameter) {
		TBodySetFriendAliasReq mJceSt = new TBodySetFriendAliasReq();

		mJceSt.friendUin = this.friendUin;
		mJceSt.aliasName = this.aliasName;

		return mJceSt;
	}

	@Override	
	public void onRequestSuccess(ProtocolResponse response) {

			sendMessage(this.getMsg(), response.getResultCode(), 0,
					response.getBusiResponse());

	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(this.getMsg(), -1, 0, null);
	}

	@Override
	public Class<? extends JceStruct> getResponseClass() {
		return null;
	}
}
