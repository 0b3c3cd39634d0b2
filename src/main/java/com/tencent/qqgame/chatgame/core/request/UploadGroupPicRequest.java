/*
 * Uploads picture bytes for a group as command 200, turning the picture type enum into its wire
 * value when the body is built. On success the decoded TBodyUploadGroupPicRsp is tagged with the
 * group id before posting. Failure logs the code and message, then posts -1 with null.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.EGROUPPICTYPE;
import BelbeRa.TBodyUploadGroupPicReq;
import BelbeRa.TBodyUploadGroupPicRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class UploadGroupPicRequest extends ChatProtocolRequest { /*_CMDID_UPLOADGROUPPIC*/ //上传图片

	private long groupId = 0;
	
	public UploadGroupPicRequest(Handler handler, int msgWhat, long groupId, EGROUPPICTYPE picType, byte[] picData) {
		super(200, handler, msgWhat,groupId, picType, picData);
		
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
		
		this.groupId = groupId;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyUploadGroupPicReq req = new TBodyUploadGroupPicReq();
		req.groupId = (Long)params[0];
		// value() supplies the enum's integer code that the body field holds.
		req.picType = ((EGROUPPICTYPE)params[1]).value();
		req.picData = (byte[])params[2];
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		// Tags the same object that is posted next, so the receiver reads the group id from the
		// response itself.
		response.getBusiResponse().setTag(groupId);
		sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		LogUtil.d("ProtocolResponse", "_CMDID_UPLOADGROUPPIC:" + response.getResultCode() + " " + response.getResultMsg());
		sendMessage(getMsgWhat(), -1, 0, null);		
	}

	@Override
	public Class getResponseClass() {
		return TBodyUploadGroupPicRsp.class;
	}

}
