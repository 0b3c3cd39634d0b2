/*
 * Requests the QQ friends in one friend group. The group id is kept in a field and written into
 * the request body. On success the payload is the reply's friendInfos alone; on failure it is the
 * raw business response. Both carry the result code and the response timestamp.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyGetQQFriendByGroupReq;
import IxneTia.TBodyGetQQFriendByGroupResp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

/**
 * 取得某一分组下的QQ好友
 * 
 */
public class GetQQFriendByGroupRequest extends ChatProtocolRequest
{
	// 分组ID
	public int groupId = 0;
	
	/**
	 * 构造函数
	 * 
	 * @param msgId
	 * @param handler
	 * @param groupId
	 */
	public GetQQFriendByGroupRequest(int msgId, Handler handler, int groupId)
	{
		// The constructor takes msgId before handler, but super receives them in the opposite
		// order.
		super(320, handler, msgId);
		this.groupId = groupId;
		// Login status is required here while device info is not.
		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
	}
	
	@Override
	protected JceStruct buildJceRequest(Object[] bundle)
	{
		TBodyGetQQFriendByGroupReq req = new TBodyGetQQFriendByGroupReq();
		// The int field is the only value sent.
		req.groupId = groupId;
		return req;
	}
	
	@Override
	public void onRequestSuccess(ProtocolResponse protocolResponse)
	{
		TBodyGetQQFriendByGroupResp  rsp =  (TBodyGetQQFriendByGroupResp)  protocolResponse.getBusiResponse();
		// The response timestamp goes in arg2, unlike most sibling requests, which send 0 there.
		sendMessage(this.getMsgWhat(), protocolResponse.getResultCode(), protocolResponse.getTimestamp(), rsp.friendInfos);
	}

	@Override
	public void onRequestFailed(ProtocolResponse protocolResponse)
	{
		LogUtil.d("ProtocolResponse", "_CMDID_GETQQFRIENDBYGROUP:" + protocolResponse.getResultCode() + " " + protocolResponse.getResultMsg());
		// Sends getBusiResponse() after logging both the code and the message.
		sendMessage(this.getMsgWhat(), protocolResponse.getResultCode(), protocolResponse.getTimestamp(), protocolResponse.getBusiResponse());
	}

	@Override
	public Class getResponseClass()	{
		return TBodyGetQQFriendByGroupResp.class;
	}

}
