/*
 * Handles the match-game reply for MatchGameLayout: it ends the layout's wait and loads the
 * results into its adapter.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

import java.util.List;

class MatchGameHandler extends BaseDataObserver {
	final MatchGameLayout owner;

	MatchGameHandler(MatchGameLayout matchGameLayout) {
		this.owner = matchGameLayout;
	}

	@Override
	public void onNotify(Object data) {
		if (data instanceof Message) {
			Message msg = (Message) data;
			switch (msg.what) {

			case 13:
				// The wait ends on success and on failure alike.
				owner.dismissRequest();
				if (msg.arg1 == 0) {
					List games = (List) msg.obj;
					// A null or empty success keeps the current list instead of clearing it.
					if (games != null && games.size() > 0) {
						owner.adapter.replaceItems(games);
					}
				} else {
					// On failure only the code is logged.
					LogUtil.e(MatchGameLayout.tag, "can not get match game:"
							+ msg.arg1);
				}
				break;

			default:
				break;
			}
		}
	}
}
