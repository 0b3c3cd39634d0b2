/*
 * Shows one pull-to-refresh ranking list for a group, fetched from ChatDataManager with no model
 * filter. Inflation creates the adapter and registers a response handler bound to this view, so
 * results arrive through that handler. Call setQueryParams before any refresh, because every
 * request reads groupId, chartType2 and queryFilter. The first load comes from initView, later
 * loads come from pull gestures, and loadLabels has to be called to drop the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

public class GroupMemberGameChartListView extends GroupChartListView implements
		PullToRefreshListener2 {
	GroupMemberChartAdapter adapter;
	private BaseDataObserver listener;
	private long groupId;
	/**
	 * Chart type sent with every request. The panel sets it to 3.
	 */
	int chartType2;
	private String queryFilter;

	public GroupMemberGameChartListView(Context context) {
		super(context);
	}

	public GroupMemberGameChartListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Stores the values that requestPage sends. They are only read when a pull or refresh fires.
	 */
	public void setQueryParams(long id, int chartType, String gameId) {
		groupId = id;
		chartType2 = chartType;
		queryFilter = gameId;
	}

	/**
	 * Runs when the layout is inflated, so the observer is registered before setQueryParams is
	 * called and stays registered until loadLabels.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setOnRefreshListener(this);

		adapter = new GroupMemberChartAdapter(getContext(), true);
		((ListView) getRefreshableView()).setAdapter(adapter);
		((ListView) getRefreshableView()).setOnItemClickListener(new GroupMemberChartItemClickListener(
				this));
		listener = new GroupMemberChartResponseHandler( this);
		// An empty next-page context means no page has been loaded yet.
		setNextPageContext("");
		ChatDataManager.getInstance(getContext()).registerListener(listener);
	}

	public void initView() {
		// Loads only on the first visit and only while the list has no rows, so going back to the
		// tab does not fetch again.
		if (isFirstRefresh()) {
			// Loads only on the first visit and only while the list has no rows.
			if (this.getDataCount() == 0) {
				refresh();
				setIsFirstRefresh(false);
			}

		}
	}

	/**
	 * Always sends model id -1. startIndex is passed on as given, with no default for an empty
	 * value.
	 */
	private void requestPage(String startIndex) {
		ChatDataManager
				.getInstance(getContext())
				.requestGroupMemberGameChart(groupId, chartType2, -1, queryFilter, startIndex);
	}

	/**
	 * Removes the response observer from ChatDataManager. The panel calls this from release.
	 */
	public void loadLabels() {
		ChatDataManager.getInstance(getContext()).unregisterListener(listener);
	}

	@Override
	public void onRefreshEnd(PullToRefreshBase refreshView) {
	}



	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Pulling down asks again from the start, offset "0".
		requestPage("0");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Pulling up continues from the context stored by the previous response.
		requestPage(getNextPageContext());
	}


}
