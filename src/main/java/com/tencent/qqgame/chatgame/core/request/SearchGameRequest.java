/*
 * Searches games by keyword as command 108 and turns each TGameSearchInfo in the reply into a
 * CheckGameInfo before posting the list to the Handler. On success the posted list may be empty
 * but is never null; on failure the object is null.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodySearchGameReq;
import IxneTia.TBodySearchGameRsp;
import IxneTia.TGameSearchInfo;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;

import java.util.ArrayList;

/** 搜索游戏的请求 */
public class SearchGameRequest extends ChatProtocolRequest {

	public SearchGameRequest(Handler handler, int msgWhat, String keyword) {
		super(108, handler, msgWhat, keyword);
	}

	@Override
	protected JceStruct buildJceRequest(Object... params) {
		TBodySearchGameReq req = new TBodySearchGameReq();
		req.keyWord = (String) params[0];
		// Always asks for the first page, and pageSize is sent as 0.
		req.pageNumber = 1;
		req.pageSize = 0;
		return req;
	}

	@Override
	public void onRequestSuccess(ProtocolResponse response) {
		TBodySearchGameRsp rsp = (TBodySearchGameRsp) response
				.getBusiResponse();

		ArrayList<CheckGameInfo> gameList = new ArrayList<CheckGameInfo>();

		if (rsp != null && rsp.gameList != null) {
			for (TGameSearchInfo item : (ArrayList<TGameSearchInfo>) rsp.gameList) {
				CheckGameInfo info = new CheckGameInfo();
				info.appName = item.gameName;
				info.packageName = item.gamePkgName;
				// The icon URL is stored in versionName, so readers of this list take the icon
				// from that field.
				info.versionName = item.gameIconUrl;

				gameList.add(info);
			}
		}

		sendMessage(getMsgWhat(), response.getResultCode(), 0, gameList);
	}

	@Override
	public void onRequestFailed(ProtocolResponse response) {
		sendMessage(getMsgWhat(), response.getResultCode(), 0, null);
	}

	@Override
	public Class getResponseClass() {
		return TBodySearchGameRsp.class;
	}
}
