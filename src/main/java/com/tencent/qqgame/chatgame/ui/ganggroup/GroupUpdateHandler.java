/*
 * Refreshes RecommendGroupView when a message with what 24 arrives and tells it whether the
 * request worked.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class GroupUpdateHandler extends BaseDataObserver {
	final RecommendGroupView owner;

	GroupUpdateHandler(RecommendGroupView recommendGroupView) {
		super();
		this.owner = recommendGroupView;
	}

	@Override
	public void onNotify(Object data) {
		if (data instanceof Message) {
			Message msg = (Message) data;
			switch (msg.what) {
			case 24:
				// arg1 of 0 reloads the groups before notifyState(true). Any other value reports
				// failure without reloading.
				if (msg.arg1 == 0) {
					owner.refreshGroups();
					owner.notifyState(true);
				} else {
					owner.notifyState(false);
				}

				break;

			default:
				break;
			}
		}

	}
}
