/*
 * Shows a pull-to-refresh list of recommended circles for one dimension, and joins a circle when
 * its row is tapped. Construction sets the title, builds the list, registers a data observer and
 * posts the first query with a one-second delay. Pull-down asks for page 0 again and pull-up asks
 * for pageIndex; both send their requests with handler9, which runs on the main looper.
 * setLoadingVisible, setEmptyVisible and updateStatus post runnables through handler instead of
 * touching views directly. release unregisters the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

public class RecommendGroupByDimensionLayout extends BaseFloatPanel implements AdapterView.OnItemClickListener,
		PullToRefreshListener2 {
	private RecommendGroupDimension dimension;

	public RecommendGroupByDimensionLayout(Context context, RecommendGroupDimension dimension) {
		super(context);
		this.dimension = dimension;
		initView();
	}

	/**
	 * The title is set only when a dimension was given. GroupListLayout.setupTitleIcon then
	 * decorates this same panel.
	 */
	private void initView() {
		if (this.dimension != null)
			setTitle(dimension.title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		GroupListLayout.setupTitleIcon(this);
		setContentView(R.layout.chatplug_recommend_group_by_dimension_main);
		initList();
	}

	QQGamePullToRefreshListView listView;
	RecommendGroupByDimensionAdapter adapter;

	/**
	 * The adapter and both listeners are attached before the observer is registered and the query
	 * is posted, so the list is ready to show the first page.
	 */
	private void initList() {
		listView = (QQGamePullToRefreshListView) findViewById(R.id.listview);
		adapter = new RecommendGroupByDimensionAdapter(getContext());
		listView.getRefreshableView().setAdapter(adapter);
		listView.setOnRefreshListener(this);
		this.listView.getRefreshableView().setOnItemClickListener(this);

		initDataListener();
		// The loading indicator shown here is hidden in onRefreshDismiss. The query itself waits
		// 1000 ms in RecommendGroupRunnable.
		ChatDataManager.getApp().showLoading(this.getContext(), "加载中", "", false);
		// 发送查询
		handler.postDelayed(new RecommendGroupRunnable(this), 1000);
	}

	private BaseDataObserver dataListener;

	private void initDataListener() {
		this.dataListener = new RecommendGroupMessageListener(this);
		ChatDataManager.getInstance(PluginConstants.appContext).registerListener(dataListener);

	}

	void setLoadingVisible(boolean b) {
		handler.post(new RefreshCompleteRunnable(this, b));
	}

	final void setEmptyVisible(boolean b) {
		handler.post(new EmptyStateRunnable(this, b));
	}

	void updateStatus(int n, int n2) {
		handler.post(new PullModeRunnable(this, n, n2));
	}

	@Override
	public void release() {
		super.release();
		// Removes the same observer that initDataListener registered with the shared manager.
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(dataListener);
	}

	private static final int TYPE_LOAD_MORE = 1;
	private static final int TYPE_REFRESH = 2;
	/**
	 * Rank results come back through this handler on the main looper, as it fills the list's
	 * adapter.
	 */
	private Handler handler9 = new RecommendGroupHandler(this, Looper.getMainLooper());
	/**
	 * Package-private. onLoadMore sends its current value as the page number, and no method of
	 * this class changes it.
	 */
	int pageIndex = 0;

	@Override
	public void onRefresh(PullToRefreshBase paramPullToRefreshBase) {
		// Refresh sends type 2 with page 0, and load-more sends type 1 with pageIndex. These match
		// TYPE_REFRESH and TYPE_LOAD_MORE. Both send an empty package string, the dimension's
		// value and 1.
		ChatDataManager.getInstance(this.getContext()).requestRecommendGroup(this.handler9, 2, "", 0, dimension.dimension, 1);
	}

	@Override
	public void onLoadMore(PullToRefreshBase paramPullToRefreshBase) {
		ChatDataManager.getInstance(this.getContext()).requestRecommendGroup(this.handler9, 1, "", this.pageIndex,
				dimension.dimension, 1);
	}

	@Override
	public void onRefreshDismiss(PullToRefreshBase paramPullToRefreshBase) {
		ChatDataManager.getApp().hideLoading(this.getContext());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object object = parent.getAdapter().getItem(position);
		// Rows that are not GroupBriefInfoHolder, or that hold no groupInfo, are ignored. A tap
		// joins by group id with -1 and null extras, then reports page 1198.
		if (object != null && object instanceof GroupBriefInfoHolder) {
			GroupBriefInfoHolder h = (GroupBriefInfoHolder) object;
			if (h.groupInfo != null) {
				ChatDataManager.getApp().joinGroup(PluginConstants.appContext, h.groupInfo.id, -1, null, null);
				ReportAgent.onPageStart(1198, PluginConstants.appContext);// 添加上报
			}
		}
	}

}
