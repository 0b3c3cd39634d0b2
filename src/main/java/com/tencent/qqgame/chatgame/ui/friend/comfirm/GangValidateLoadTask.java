/*
 * Loads every gang verify request and sorts the list newest first when it has more than one entry.
 * It then hands the list to the adapter's items and marks all verifies read through
 * ChatDataManager.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import java.util.Collections;
import java.util.List;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

class GangValidateLoadTask implements Runnable {

	final GangValidateLayout layout;

	GangValidateLoadTask(GangValidateLayout layout) {
		this.layout = layout;
	}

	public void run() {
		List<GangGroupVerifyRequest> list = ChatDataManager.getInstance(layout.getContext()).loadAllVerifies();
		if (list != null && list.size()  > 1) {
			Collections.sort(list, layout.comparator);
		}
		layout.adapter.setItems(list);

		ChatDataManager.getInstance(layout.getContext()).markAllVerifiesRead();
		
	}
}
