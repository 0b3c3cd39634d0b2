/*
 * Shows the type 4 chart as a header of model labels above a container that holds one
 * pull-to-refresh list per model id, with only the selected model's list visible. Inflation finds
 * the container and header, attaches ChartTabSelectListener to header clicks and registers
 * ChartDataResponseHandler with ChatDataManager. setupChart stores the query values, and setModels
 * fills the header and rebuilds the lists. Every fetch uses groupId, chartType, selectedModelId
 * and queryFilter, and row clicks open the tapped member's profile. unregister must be called to
 * drop the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupUserInfo4Chart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartModelHeader;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

import java.util.ArrayList;

public class GroupMemberGameChartListViewWithTabs extends RelativeLayout
		implements AdapterView.OnItemClickListener, PullToRefreshListener2 {
	/**
	 * The list that is shown now. refreshIfEmpty acts on it, and it is null if it was built before
	 * inflation supplied the container.
	 */
	GroupChartListView currentChart;
	/**
	 * Lists keyed by model id, all of them children of container.
	 */
	private SparseArray<View> chartViews;
	/**
	 * A tip view for each model id, inflated together with that model's list but not added to the
	 * layout in this class.
	 */
	SparseArray<View> tipViews;
	private GroupChartModelHeader header;
	private ViewGroup container;
	private long groupId;
	int chartType;
	private String queryFilter;
	SparseArray contextsByType = new SparseArray();
	private BaseDataObserver listener;
	/**
	 * Sent with every request, whichever list fired the pull.
	 */
	int selectedModelId;
	private ArrayList<GameModelBean> models;
	private ChartTitleSource memberPanelInterface = null;

	public GroupMemberGameChartListViewWithTabs(Context context) {
		super(context);
	}

	public GroupMemberGameChartListViewWithTabs(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGroupMemberPanelInterface(
			ChartTitleSource groupMemberPanelInterface) {
		this.memberPanelInterface = groupMemberPanelInterface;
	}

	/**
	 * A null or empty models list still gets arrays of capacity 1 so that getOrCreateChart can
	 * store a chart under selectedModelId.
	 */
	public void setupChart(long groupId, int chartType, int selectedModelId,
			ArrayList<GameModelBean> models, String queryFilter) {
		this.selectedModelId = selectedModelId;
		this.groupId = groupId;
		this.chartType = chartType;
		this.queryFilter = queryFilter;

		if ((models == null) || (models.size() == 0)) {
			chartViews = new SparseArray(1);
			tipViews = new SparseArray(1);
		} else {
			chartViews = new SparseArray(models.size());
			tipViews = new SparseArray(models.size());
		}

		currentChart = getOrCreateChart(this.selectedModelId);
		showChart(currentChart);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		container = ((ViewGroup) findViewById(R.id.container));
		header = ((GroupChartModelHeader) findViewById(R.id.header));
		header.setItemClickListener(new ChartTabSelectListener( this));
		listener = new ChartDataResponseHandler( this);
		ChatDataManager.getInstance(getContext()).registerListener(listener);
	}

	/**
	 * Hides every stored list (8 is GONE) and then shows v (0 is VISIBLE). Nothing changes when v
	 * is null or no list exists.
	 */
	void showChart(View v) {
		if (v == null) {
			return;
		}
		if ((chartViews == null) || (chartViews.size() == 0)) {
			return;
		}
		int chartCount = chartViews.size();

		for (int i = 0; i < chartCount; i++) {
			((GroupChartListView) chartViews.valueAt(i)).setVisibility(8);
		}

		v.setVisibility(0);
	}

	/**
	 * Creates lists on demand. A model id seen before returns its stored list, and a new id
	 * inflates a list and tip, stores both, adds the list to container and wires adapter, pull
	 * listener and item clicks to this view. Returns null when the arrays or the container are not
	 * set yet.
	 */
	GroupChartListView getOrCreateChart(int modelId) {

		if (!(chartViews == null || container == null || tipViews == null)) {

			GroupChartListView chartView = (GroupChartListView) chartViews
					.get(modelId);
			if (chartView == null) {
				chartView = (GroupChartListView) View.inflate(
						getContext(),
						R.layout.chatplug_groupmember_chart_listview,
						null);
				View tipView = View.inflate(
						getContext(),
						R.layout.chatplug_group_member_score_chart_listview_tip,
						null);
				tipViews.append(modelId, tipView);
				chartViews.append(modelId, chartView);
				container.addView(chartView);
				chartView.setOnRefreshListener(this);

				GroupMemberChartAdapter adapter = new GroupMemberChartAdapter(
						getContext(), false);
				((ListView) chartView.getRefreshableView()).setAdapter(adapter);

				((ListView) chartView.getRefreshableView())
						.setOnItemClickListener(this);

				// An empty next-page context marks a list that has not loaded a page.
				chartView.setNextPageContext("");
			}

			return chartView;

		}
		return null;
	}

	/**
	 * Rows that are not TGroupUserInfo4Chart are ignored. Any exception is caught and printed, so
	 * a bad row never crashes the click.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		try {
			Object item = parent.getItemAtPosition(position);
			if ((item == null) || (!(item instanceof TGroupUserInfo4Chart))) {
				return;
			}
			ChatDataManager.getApp().openUserInfo(
					(((TGroupUserInfo4Chart) item).groupUserInfo.uid), true,
					getContext());
			if (this.memberPanelInterface != null) {
				ReportAgent
						.reportDopAction(
								this.memberPanelInterface.getTitle(),
								this.memberPanelInterface.getDescription(), "16",
								position+1, "200",
								(String.valueOf(((TGroupUserInfo4Chart) item).groupUserInfo.uid)));
				LogUtil.d("GroupMemberGameChartListViewWithTabs",
						"GroupMemberGameChartListViewWithTabs onItemClick");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Requires currentChart to be set. Fetches only on the first visit and only while the list is
	 * empty, so coming back does not reload it.
	 */
	public void refreshIfEmpty() {
		if (this.currentChart.isFirstRefresh()) {
			if (this.currentChart.getDataCount() == 0) {
				this.currentChart.refresh();
				this.currentChart.setIsFirstRefresh(false);
			}
		}
	}

	private void requestPage(String startIndex) {
		// A null or empty context becomes "0", so a list that has no stored context starts from
		// the beginning.
		if (TextUtils.isEmpty(startIndex)) {
			startIndex = "0";
		}
		ChatDataManager.getInstance(getContext()).requestGroupMemberGameChart(groupId,
				this.chartType, selectedModelId, queryFilter, startIndex);
	}

	public void unregister() {
		ChatDataManager.getInstance(getContext()).unregisterListener(listener);
	}

	/**
	 * Removes every existing list from the container and discards both arrays, which drops loaded
	 * data, and then recreates the list for selectedModelId. The header is hidden when there are
	 * no models. Otherwise the header selects the position of the model whose id equals
	 * selectedModelId (the last one if several match) or -1. Example: ids [3, 7, 9] with 7
	 * selected gives index 1.
	 */
	public void setModels(ArrayList<GameModelBean> models) {
		this.models = models;

		if (chartViews != null && container != null) {
			for (int i = 0; i < chartViews.size(); i++) {
				container.removeView(chartViews.valueAt(i));
			}
		}

		if (models == null || models.size() == 0) {
			header.setVisibility(8);
			header.setItemsWithSelection(null, -1);
			chartViews = new SparseArray(1);
			tipViews = new SparseArray(1);
		} else {
			chartViews = new SparseArray(models.size());
			tipViews = new SparseArray(models.size());
			ArrayList<String> labels = new ArrayList(models.size());
			int selectedIndex = -1;

			for (GameModelBean model : models) {
				labels.add(model.modelName);
				if (model.modelId == selectedModelId) {
					selectedIndex = labels.size() - 1;
				}
			}
			header.setVisibility(0);
			header.setItemsWithSelection(labels, selectedIndex);
		}
		currentChart = getOrCreateChart(selectedModelId);
		showChart(currentChart);
	}

	/**
	 * Maps a header position to a model id. Example: with 3 models, index 3 returns -1, and so
	 * does any index when models is null.
	 */
	int getModelId(int index) {
		if ((models == null) || (index > models.size() - 1)) {
			return -1;
		}
		return ((GameModelBean) models.get(index)).modelId;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		requestPage("0");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Uses the next-page context of the list that was pulled.
		requestPage(((GroupChartListView) refreshView).getNextPageContext());
	}

	@Override
	public void onRefreshEnd(PullToRefreshBase refreshView) {
	}
}
