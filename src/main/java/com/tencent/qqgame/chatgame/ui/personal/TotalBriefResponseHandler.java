/*
 * Handles a total-brief ranking response that arrives through onNotify. It reports the response to
 * the app and finds the chart list view whose key is the response's row id. It then ends that
 * view's refresh as a success or a failure, depending on whether a body came back. On success it
 * stores the body's timestamp per row and passes the list to the wrapped adapter: row 0 gets the
 * layout-filtered list with the game mode map, and row 1 gets the raw list with no modes.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;

import java.util.ArrayList;

class TotalBriefResponseHandler extends QuitObserver {
	final PersonalRankTotalBriefListLayout layout;

	TotalBriefResponseHandler(PersonalRankTotalBriefListLayout paramPersonalRankTotalBriefListLayout) {
		layout = paramPersonalRankTotalBriefListLayout;
	}

	public void onNotify(Object paramObject) {
		// Notifications of any other type are ignored.
		if ((paramObject instanceof PersonalRankTotalBriefListCache)) {
			ChatDataManager.getApp().onResponseReceived(layout.getContext());
			PersonalRankTotalBriefListCache localPersonalRankTotalBriefListCache = (PersonalRankTotalBriefListCache) paramObject;
			GroupChartListView localGroupChartListView = (GroupChartListView) layout.chartViews.get(localPersonalRankTotalBriefListCache.rowId);
			boolean bool;
			if (localPersonalRankTotalBriefListCache.rsp == null) {
				bool = false;
			} else {
				bool = true;
			}
			if (bool) {
				layout.lastLoadTimes.put(localPersonalRankTotalBriefListCache.rowId, localPersonalRankTotalBriefListCache.rsp.timestamp);
				localGroupChartListView.setRefreshComplete(bool);
				// Footer views on the list make its adapter a HeaderViewListAdapter, so the real
				// adapter has to be unwrapped from it.
				HeaderViewListAdapter localHeaderViewListAdapter = (HeaderViewListAdapter) ((ListView) localGroupChartListView.getRefreshableView()).getAdapter();
				ArrayList localArrayList = localPersonalRankTotalBriefListCache.rsp.personalRankTotalBriefList;
				if ((localArrayList != null) && (localArrayList.size() > 0)) {
					localGroupChartListView.setEmptyEnabled(false);
				} else {
					localGroupChartListView.setEmptyEnabled(true);
				}
				if (localPersonalRankTotalBriefListCache.rowId == 0) {
					((PersonalRankTotalAdapter) localHeaderViewListAdapter.getWrappedAdapter()).setDataWithModes(layout.filterShowList(localArrayList), layout.gameModeMap);
				} else if (localPersonalRankTotalBriefListCache.rowId == 1) {
					((PersonalRankTotalAdapter) localHeaderViewListAdapter.getWrappedAdapter()).setDataWithModes(localArrayList, null);
				}
			} else {
				// A failed refresh keeps the rows already shown and turns on the empty view only
				// when there are none.
				localGroupChartListView.setRefreshComplete(bool);
				if (localGroupChartListView.getDataCount() == 0)
					localGroupChartListView.setEmptyEnabled(true);
			}
		}
	}
}
