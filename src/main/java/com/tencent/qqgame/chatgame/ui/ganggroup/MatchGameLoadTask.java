/*
 * Fills the match-game list from cached valid games when there are any. Otherwise it asks the
 * layout to request played games. All view work is posted to the UI thread.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.List;

/*
 * 从数据层获取匹配游戏，无数据时重新请求
 */
class MatchGameLoadTask implements Runnable {
	final MatchGameLayout owner;

	MatchGameLoadTask(MatchGameLayout matchGameLayout) {
		this.owner = matchGameLayout;
	}

	@Override
	public void run() {
		List games = ChatDataManager.getInstance(owner.getContext())
				.getValidGames();
		if (games != null && games.size() > 0) {
			owner.runOnUIThread(new MatchGameUpdateTask(this, games));
		} else {
			// The loading dialog is a view: it is shown on the UI thread.
			owner.runOnUIThread(new Runnable() {
				public void run() {
					owner.requestPlayedGames();
				}
			});
		}
		// A fresh check is requested in both cases, so a cached list may be replaced later.
		ChatDataManager.getInstance(owner.getContext()).requestCheckGame(
				owner.getContext());
	}
}
