package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class SearchGroupHandler extends BaseDataObserver {
	final SearchGroupLayout layout;
	
	SearchGroupHandler(SearchGroupLayout l){
		this.layout = l;
	}
	
	/**
	 * Reacts only to a Message with what 7 and arg2 1001, the value the search callbacks pass to
	 * joinGang. It closes their progress dialog before handing the message to
	 * GroupMainLayout.handleJoinResult.
	 */
	@Override
	public void onNotify(Object msg) {
		if(msg instanceof Message){
			Message m = (Message)msg;
			switch(m.what){
			case 7:
				if(m.arg2 == 1001){
					ChatDataManager.getApp().dismissProgressDialog(layout.getContext());
					GroupMainLayout.handleJoinResult(m, layout.getContext());
				}
				break;
			}
		}
	}
}
