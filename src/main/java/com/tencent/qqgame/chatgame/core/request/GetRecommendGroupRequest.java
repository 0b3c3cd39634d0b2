/*
 * Requests one page of recommended groups for a game. The package name, index, dimension and
 * paging style are passed to super and read back by position; the index is also kept in a field.
 * On success with a group list, the payload is a RecommendGroupResult combining the requested
 * index with the reply's list, total, index and match info. Every other outcome sends a null
 * payload with the result code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetRecommendGroupReq;
import BelbeRa.TBodyGetRecommendGroupRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

/**
 * 请求推荐群列表
 * 
 */
public class GetRecommendGroupRequest extends ChatProtocolRequest {
	private static final String TAG = GetRecommendGroupRequest.class.getSimpleName();
    /**
     * Kept so the result can report which page was asked for alongside the index the server
     * returns.
     */
    private int index;
	public GetRecommendGroupRequest(Handler handler, int msgWhat,
			String gamePkgName, final int index, int dimension, int pagingStyle) {
		// Order is String, Integer, Integer, Integer, matching positions 0 to 3 in
		// buildJceRequest.
		super(197, handler, msgWhat,gamePkgName, Integer.valueOf(index), Integer.valueOf(dimension), Integer.valueOf(pagingStyle));
		this.setNeedDeviceInfo(false);
		this.setNeedLoginStatus(true);
		this.index = index;
	}

	@Override
	protected JceStruct buildJceRequest(Object[] bundle) {
		TBodyGetRecommendGroupReq req = new TBodyGetRecommendGroupReq();
		req.gamePkgName = (String) bundle[0];
		// Auto-unboxing means a null Integer at any of these positions throws
		// NullPointerException.
		req.index = (Integer) bundle[1];
		req.dimension = (Integer) bundle[2];
		req.pagingStyle = (Integer) bundle[3];
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		// With a null response nothing is sent at all, so the receiver gets no message for this
		// call.
		if (response != null) {
			TBodyGetRecommendGroupRsp rsp = (TBodyGetRecommendGroupRsp) response
					.getBusiResponse();
			// When the response or its group list is null, a null payload is sent with the result code.
			if (rsp != null&&rsp.recommendGroups!=null ) {
				// The second argument is the requested index and the fourth is rsp.index from the
				// reply; they are kept separate rather than merged.
				RecommendGroupResult result = new RecommendGroupResult(
						rsp.recommendGroups,index, rsp.total,
						rsp.index);
				result.matchInfo = rsp.matchInfo;
				LogUtil.d(TAG, "onRequestSuccess " + rsp.recommendGroups.size());
				this.sendMessage(getMsgWhat(), response.getResultCode(), 0, result);
			} else {
				this.sendMessage(getMsgWhat(), response.getResultCode(), 0, null);
			}
			
		}
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		LogUtil.d(TAG, "onRequestFailed");
		// The payload is always null on failure, so receivers must rely on the result code.
		this.sendMessage(getMsgWhat(), response.getResultCode(), 0, null);
	}

	@Override
	public Class getResponseClass() {
		return TBodyGetRecommendGroupRsp.class;
	}
}
