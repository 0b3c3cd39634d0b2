/*
 * Runnable that loads friend indexers from AddCircleMember, groups them by letter, records the
 * letter positions, and hands the grouped list to the UI thread through SetAdapterDataTask.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.ArrayList;
import java.util.List;

class AddCircleMemberLoadTask implements Runnable {

	final AddCircleMember member;
	AddCircleMemberLoadTask(AddCircleMember member) {
		this.member = member;
	}

	@Override
	public void run() {
		// 先载入信息，之后再按字母分组回传值到ListView中
		List temp = member.loadFriendIndexers();
		List list = new ArrayList();
		// A null or empty load keeps the empty list, so the letter positions and the adapter are
		// still updated and cleared.
		if (temp != null && temp.size() != 0) {
			list = member.groupByLetter(temp);
		}

		// 获取字母及相应位置Map
		member.updateLetterPositions(list);
		// 在主线程中通知更新
		member.runOnUIThread(new SetAdapterDataTask(this, list));
	}

}
