/*
 * Receives recommend-group results on the main looper and drives paging: a non-empty page is
 * stored through ChatDataManager, advances pageIndex and is handed to BuildInfoRunnable via
 * ThreadUtils.postWork, while an empty or missing result, or a page index that has reached
 * totalPage, calls completeRefreshFull instead. Only messages with what 0 are handled.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

class SquareListHandler extends Handler {

	final SquareListLayout host;

	SquareListHandler(SquareListLayout host, Looper looper) {
		super(looper);
		this.host = host;
	}

	@Override
	public void handleMessage(Message msg) {
		LogUtil.d("jikylin", "msg=" + msg.what);
		switch (msg.what) {
		case 0:
			RecommendGroupResult result = (RecommendGroupResult) msg.obj;
			if (result != null && result.groups != null && result.groups.size() > 0) {
				LogUtil.d("SquareListLayout", "get " + result.groups.size() + " recommend game");
				// With totalPage 3, pages 0, 1 and 2 are accepted and pageIndex becomes 3; a
				// further non-empty reply then calls completeRefreshFull without adding rows.
				if (host.pageIndex != result.totalPage) {
					if (host.pageIndex == 0) {
						// clear list first
						host.adapter.clear();
					}
					// save
					ChatDataManager.getInstance(host.getContext()).putGangGroups(
							result.groups);
					host.pageIndex += 1;
					ThreadUtils.postWork(new BuildInfoRunnable(this, result));
				} else {
					host.listView.completeRefreshFull(true, false, null);
				}
			} else {
				LogUtil.e("SquareListLayout", "can not get recommend game:" + msg.arg1);
				host.listView.setDefaultEmptyMessage(host.getContext().getString(
						R.string.chatplug_pull_to_refresh_no_content));
				host.listView.completeRefreshFull(true, false, null);
			}
			break;
		}
	}

}
