/*
 * Sends a group information update as command 191, with seven values held by position in params.
 * buildJceRequest copies the three strings only when they are non-null, so a null leaves the
 * body's default for that field. The three flags are always copied. Both callbacks post only the
 * result code, with a null object.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyModifyGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;

/**
 * @description 修改群信息的请求包
 * @param groupId 群号
 * @param groupName 群名
 * @param gamePkgName 游戏包名
 * @param groupDesc 描述
 * @param recommendFlag 是否推荐
 * @param newsFlag 消息过滤标记
 * @param joinVerifyFlag 申请加群是否需要验证
 */
public class ModifyGroupRequest extends ChatProtocolRequest{

	public ModifyGroupRequest(Handler handler, int msgWhat, long groupId, String groupName,
			String gamePkgName, String groupDesc, int recommendFlag,
			int newsFlag, int joinVerifyFlag) {
		super(191, handler, msgWhat,groupId, groupName, gamePkgName, groupDesc, recommendFlag, newsFlag, joinVerifyFlag);
		setNeedLoginStatus(true);
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), null);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), null);
	}

	@Override
	public Class getResponseClass() {
		return null;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodyModifyGroupReq modifyGroupReq = new TBodyModifyGroupReq();
		// Going through toString and parseLong accepts the autoboxed Long; for example 12345L
		// becomes "12345" and then 12345 again.
		modifyGroupReq.groupId = Long.parseLong(params[0].toString());
		if(params[1] != null){
			modifyGroupReq.groupName = (String)params[1];
		}			
		if(params[2] != null) {
			modifyGroupReq.gamePkgName = (String)params[2];
		}			
		if(params[3] != null){
			modifyGroupReq.groupDesc = (String)params[3];
		}			
		// Unboxing casts: each flag must be an Integer at its index, which the int constructor
		// parameters guarantee.
		modifyGroupReq.recommendFlag = (Integer)params[4];
		modifyGroupReq.newsFlag = (Integer)params[5];
		modifyGroupReq.joinVerifyFlag = (Integer)params[6];
		
		return modifyGroupReq;
	}

}
