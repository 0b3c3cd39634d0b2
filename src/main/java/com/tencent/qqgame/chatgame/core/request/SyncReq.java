/*
 * Sends a sync request, under command id 500, carrying the last sync key buffer, the scene and
 * syncItemList, and reports to a Handler. Both callbacks send a two-element array: the request
 * struct, then the TBodySyncRsp on success or the result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import TelreZo.TBodySyncReq;
import TelreZo.TBodySyncRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.ArrayList;

public class SyncReq extends ChatProtocolRequest {
	public String syncKeyBuff = "";//同步库最后一个key buff。初始化的时候，填空字符串
	/**
	 * Stays null unless a caller assigns it before the request struct is built; buildJceRequest
	 * sends whatever it holds at that moment.
	 */
	public ArrayList syncItemList = null;
	public long syncSeq = 0L;//同步序列号
	public int scene;

	public SyncReq(Handler handler, int msgWhat, String syncKeyBuff, int scene,Object... params) {
		super(500, handler, msgWhat,params);
		this.syncKeyBuff = syncKeyBuff;
		this.scene = scene;
		setNeedDeviceInfo(false);
		setNeedLoginStatus(true);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodySyncReq req = new TBodySyncReq();
		req.syncKeyBuff = syncKeyBuff;
		req.syncItemList = syncItemList;
		req.scene = scene;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse resp) {
		// A null response sends no message at all, so the receiver gets no callback.
		if (resp != null) {
			TBodySyncRsp busiRsp = (TBodySyncRsp) resp.getBusiResponse();
			sendMessage(getMsgWhat(), resp.getResultCode(), 0, new Object[]{getReqJceStruct(),
					busiRsp});
		}
	}

	@Override
	public void onRequestFailed(ProtocolResponse resp) {
		LogUtil.d("ProtocolResponse","_CMDID_SYNC:"+ resp.getResultCode()+" "+resp.getResultMsg());
		sendMessage(getMsgWhat(), resp.getResultCode(), 0, new Object[]{getReqJceStruct(),
				resp.getResultMsg()});
	}

	@Override
	public Class getResponseClass() {
		return TBodySyncRsp.class;
	}
}
