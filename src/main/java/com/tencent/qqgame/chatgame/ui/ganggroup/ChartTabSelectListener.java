/*
 * Maps a picked tab position to a model id and makes that id's list current and visible in
 * GroupMemberGameChartListViewWithTabs. It then restores the list's next-page context, tip header
 * and rows from the contextsByType cache that ChartDataResponseHandler fills.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetGroupMemberGameChartRsp;
import BelbeRa.TGroupUserChartInfo;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartTabListener;

/**
 * Switches the visible chart when a tab is picked and refills it from the response cached for that
 * tab; a tab with nothing cached asks for its first page.
 */
class ChartTabSelectListener implements GroupChartTabListener {
	final GroupMemberGameChartListViewWithTabs tabs;

	ChartTabSelectListener(GroupMemberGameChartListViewWithTabs tabs) {
		this.tabs = tabs;
	}

	@Override
	public void onTabSelected(int position) {
		int chartId = tabs.getModelId(position);
		// Picking the tab that is already selected does nothing and leaves its rows untouched.
		if (chartId == this.tabs.selectedModelId)
			return;
		GroupChartListView listView = tabs.getOrCreateChart(chartId);
		View headerView = (View) this.tabs.tipViews.get(Integer
				.valueOf(chartId));
		// Without a list or tip header for the id, the pick is ignored and selectedModelId keeps
		// the previous tab.
		if ((listView == null) || (headerView == null)) {
			return;
		}
		// The new list is made current and shown before the cache is consulted, so an uncached tab
		// is shown after it has been cleared below.
		this.tabs.currentChart = listView;
		this.tabs.showChart(this.tabs.currentChart);
		this.tabs.selectedModelId = chartId;
		TBodyGetGroupMemberGameChartRsp rsp = (TBodyGetGroupMemberGameChartRsp) this.tabs.contextsByType
				.get(chartId, null);
		TGroupUserChartInfo cachedChart;
		// A cached response whose groupUserChartInfo is null is treated the same as no cached
		// response.
		if ((rsp != null) && (rsp.groupUserChartInfo != null)) {
			cachedChart = rsp.groupUserChartInfo;
		} else {
			// nothing cached for this tab yet: clear the list and ask for its first page
			((ListView) listView.getRefreshableView())
					.removeHeaderView(headerView);
			listView.setNextPageContext("");
			ListAdapter adapter = ((ListView) listView.getRefreshableView())
					.getAdapter();
			if (((adapter instanceof HeaderViewListAdapter))
					&& ((((HeaderViewListAdapter) adapter).getWrappedAdapter() instanceof GroupMemberChartAdapter)))
				((GroupMemberChartAdapter) ((HeaderViewListAdapter) adapter)
						.getWrappedAdapter()).setItems(null);
			listView.setEmptyEnabled(true);
			this.tabs.refreshIfEmpty();
			return;
		}
		// The cached nextBatch is restored, so paging resumes from where that response ended.
		listView.setNextPageContext(rsp.nextBatch);
		// An empty cached list shows the empty state without its tip header. Otherwise the header
		// is removed and then re-added, so exactly one copy is attached.
		if ((cachedChart.groupUserInfos == null)
				|| (cachedChart.groupUserInfos.size() == 0)) {
			((ListView) listView.getRefreshableView())
					.removeHeaderView(headerView);
			listView.setEmptyEnabled(true);
		} else {
			((ListView) listView.getRefreshableView())
					.removeHeaderView(headerView);
			((ListView) listView.getRefreshableView()).addHeaderView(headerView);
		}
		// Rows are set through the wrapped adapter, since the ListView hands back a
		// HeaderViewListAdapter once a header is in use.
		ListAdapter adapter = ((ListView) listView.getRefreshableView())
				.getAdapter();
		if (((adapter instanceof HeaderViewListAdapter))
				&& ((((HeaderViewListAdapter) adapter).getWrappedAdapter() instanceof GroupMemberChartAdapter)))
			((GroupMemberChartAdapter) ((HeaderViewListAdapter) adapter)
					.getWrappedAdapter())
					.setItems(cachedChart.groupUserInfos);
	}
}
