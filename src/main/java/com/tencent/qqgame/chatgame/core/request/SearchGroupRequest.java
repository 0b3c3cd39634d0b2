/*
 * Searches groups by keyword as command 198, one page at a time with 20 results per page. The
 * caller's page number is zero-based, and the body sends it plus one. The success callback wraps
 * the group list, the caller's page and the server's page total minus one in a
 * RecommendGroupResult. A missing response, a missing list or a failure posts null.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodySearchGroupReq;
import BelbeRa.TBodySearchGroupRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

/**
 * 搜索群的请求
 * @param keyWord 关键字
 * @param pageNumber 页码数 
 */
public class SearchGroupRequest extends ChatProtocolRequest{

	private static final String TAG = SearchGroupRequest.class.getSimpleName();
		
	private int currentPage;
	
	public SearchGroupRequest(Handler handler, int msgWhat,String keyWord, int pageNumber) {
		super(198, handler, msgWhat, keyWord, pageNumber);
		currentPage = pageNumber;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		TBodySearchGroupRsp rsp = (TBodySearchGroupRsp)response.getBusiResponse();
		if(rsp != null && rsp.groupList != null){
			// Subtracts one from rsp.totalPageSize so it lines up with the zero-based currentPage;
			// for example 3 becomes 2.
			RecommendGroupResult result = new RecommendGroupResult(rsp.groupList,currentPage,rsp.totalPageSize-1,0);
			LogUtil.d(TAG, "onRequestSuccess " + rsp.groupList.size());
			sendMessage(getMsgWhat(), response.getResultCode(), 0, result);
		} else {
			sendMessage(getMsgWhat(), response.getResultCode(), 0, null);
		}
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		
		sendMessage(getMsgWhat(), response.getResultCode(), 0, null);		
	}

	@Override
	public Class getResponseClass() {
		return TBodySearchGroupRsp.class;
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) 
	{
		TBodySearchGroupReq searchGroupReq = new TBodySearchGroupReq();
		searchGroupReq.keyWord = (String)params[0];;
		// The zero-based caller page is shifted by one, so page 0 is sent as page 1.
		searchGroupReq.pageNumber = (Integer)params[1] + 1;
		searchGroupReq.pageSize =20;
		return searchGroupReq;
	}
	

}
