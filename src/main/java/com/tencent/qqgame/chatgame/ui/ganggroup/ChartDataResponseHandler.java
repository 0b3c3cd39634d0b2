/*
 * Applies a group-member game chart response to the matching sub-chart list of a
 * GroupMemberGameChartListViewWithTabs. A message is dropped unless its what is 11, its obj holds
 * a request/response pair, the request's chartId equals the view's chartType, and both a list and
 * a tip header exist for the request's subChartId. The response is cached in contextsByType under
 * that subChartId, and ChartTabSelectListener reads that cache when a tab is picked again.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetGroupMemberGameChartReq;
import BelbeRa.TBodyGetGroupMemberGameChartRsp;

import android.os.Message;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;

class ChartDataResponseHandler extends BaseDataObserver {
	final GroupMemberGameChartListViewWithTabs tabs;

	ChartDataResponseHandler(GroupMemberGameChartListViewWithTabs tabs) {
		this.tabs = tabs;
	}

	@Override
	public void onNotify(Object arg) {
		if (!(arg instanceof Message))
			return;

		Message msg = (Message) arg;
		if (msg.what != 11) {
			return;
		}

		// obj carries the request at [0] and the response at [1]
		Object[] paramsAndContext = (Object[]) msg.obj;
		if ((paramsAndContext == null) || (paramsAndContext.length < 2)) {
			return;
		}
		
		if (!(paramsAndContext[0] instanceof TBodyGetGroupMemberGameChartReq)) {
			return;
		}

		TBodyGetGroupMemberGameChartReq req = (TBodyGetGroupMemberGameChartReq) paramsAndContext[0];
		if (req.chartId != this.tabs.chartType)
			return;
		GroupChartListView listView = this.tabs.getOrCreateChart(req.subChartId);
		View headerView = (View) this.tabs.tipViews.get(Integer
				.valueOf(req.subChartId));
		if ((listView == null) || (headerView == null)) {
			return;
		}

		// A nonzero arg1 marks the list incomplete and empty at once, even when no response object
		// follows.
		if (msg.arg1 != 0) {
			listView.setRefreshComplete(false);
			listView.setEmptyEnabled(true);
		}

		if (!(paramsAndContext[1] instanceof TBodyGetGroupMemberGameChartRsp))
			return;

		TBodyGetGroupMemberGameChartRsp rsp = (TBodyGetGroupMemberGameChartRsp) paramsAndContext[1];

		// The tip header is removed in both branches, so re-adding it never attaches a second
		// copy; it stays only while the response has rows.
		if ((rsp.groupUserChartInfo.groupUserInfos == null)
				|| (rsp.groupUserChartInfo.groupUserInfos.size() == 0)) {
			((ListView) listView.getRefreshableView())
					.removeHeaderView(headerView);
		} else {
			((ListView) listView.getRefreshableView())
					.removeHeaderView(headerView);
			((ListView) listView.getRefreshableView()).addHeaderView(headerView);
		}
		
		// Cached even when arg1 is nonzero, so a later switch back to this tab restores this
		// response.
		this.tabs.contextsByType.put(req.subChartId, rsp);
		
		// With a nonzero arg1 or no users, the next-page context is reset to an empty string and
		// the adapter keeps whatever rows it already had.
		if ((msg.arg1 != 0)||
			(rsp.groupUserChartInfo.groupUserInfos == null)
				|| (rsp.groupUserChartInfo.groupUserInfos.size() == 0)) {
			listView.setRefreshComplete(false);
			listView.setEmptyEnabled(true);
			listView.setNextPageContext("");
			return;
		}
		
		listView.setRefreshComplete(true);
		listView.setEmptyEnabled(false);
		listView.setNextPageContext(rsp.nextBatch);
		ListAdapter adapter = ((ListView) listView.getRefreshableView())
				.getAdapter();
		// Rows go to the wrapped adapter because, once a header view is added, ListView returns a
		// HeaderViewListAdapter around the real one.
		if (((adapter instanceof HeaderViewListAdapter))
				&& ((((HeaderViewListAdapter) adapter).getWrappedAdapter() instanceof GroupMemberChartAdapter)))
			((GroupMemberChartAdapter) ((HeaderViewListAdapter) adapter)
					.getWrappedAdapter())
					.setItems(rsp.groupUserChartInfo.groupUserInfos);
	}
}
