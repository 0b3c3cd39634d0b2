/*
 * Transfers group ownership by sending a group modification as command 191, the same command
 * ModifyGroupRequest uses. The body carries only the group id and the new owner uid. Both
 * callbacks post a TransferGroupResult holding the group id and the raw response, so the receiver
 * handles both outcomes with one type.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyModifyGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public class TransferGroupRequest extends ChatProtocolRequest {
	
	long ownerUid;
	long groupId;

	public TransferGroupRequest(Handler handler, int msgWhat, long groupId, long ownerUid) {
		// Only ownerUid goes into params; the body is built from the fields.
		super(191, handler, msgWhat, ownerUid);
		this.ownerUid = ownerUid;
		this.groupId = groupId;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), new TransferGroupResult(groupId, response));
		LogUtil.d("chatdev", "TransferGroupRequest onRequestSuccess");
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), new TransferGroupResult(groupId, response));
		LogUtil.d("chatdev", "TransferGroupRequest onRequestFailed");
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyModifyGroupReq modifyGroupReq = new TBodyModifyGroupReq();
		modifyGroupReq.ownerUid = ownerUid;
		modifyGroupReq.groupId = groupId;
		
		return modifyGroupReq;
	}

}
