/*
 * Ends the join-request flow on the join reply: it hides loading, lets GroupMainLayout handle the
 * outcome, then closes the screen.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

/**
 * 发送加入请求结果监控器。
 */
class JoinResultHandler extends BaseDataObserver {
	final JoinGangValidateQuestion owner;

	JoinResultHandler(JoinGangValidateQuestion joinGangValidateQuestion) {
		super();
		this.owner = joinGangValidateQuestion;
	}

	@Override
	public void onNotify(Object data) {
		if (data instanceof Message) {
			Message msg = (Message) data;
			switch (msg.what) {
			/** 加入圈子回调 */
			case 7:
				// 判断是否是加入的写回调
				if (msg.arg2 == 1002) {

					
					// Only replies tagged 1002 get here, the value JoinSubmitClickListener passes
					// to joinGang. Other replies with what 7 are ignored.
					ChatDataManager.getApp()
							.dismissLoading(owner.getContext());

					GroupMainLayout.handleJoinResult(msg, owner.getContext());

					owner.finish();
				}
				break;

			default:
				break;
			}
		}

	}
}
