/*
 * Puts loaded games into MatchGameLayout's adapter when run on the UI thread.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class MatchGameUpdateTask implements Runnable {
	final MatchGameLoadTask outer;
	final List list;

	MatchGameUpdateTask(MatchGameLoadTask outer, List list) {
		this.outer = outer;
		this.list = list;
	}

	@Override
	public void run() {
		outer.owner.adapter.replaceItems(list);
	}
}
