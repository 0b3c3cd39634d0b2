/*
 * Shows a floating panel with two member chart tabs over a ViewPager: type 4, whose page splits
 * into per-model charts, and type 3, which has a single list page. The constructor sets up the
 * panel, fixes the two chart types in tab order and then wires tab views, pages, pager adapter and
 * page listener together. The adapter, the page listener, the tab click listeners and a delayed
 * refresh task are all built with this panel, and listViews and tabLayout have package access.
 * release must run when the panel goes away, because each page registered a data observer with
 * ChatDataManager when it was inflated.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.widget.TotalTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberGameChartLayout extends BaseFloatPanel {
	@SuppressWarnings("unused")
	private static final String logTag = GroupMemberGameChartLayout.class.getSimpleName();
	/**
	 * Tab order is list order: index 0 holds type 4 and index 1 holds type 3, and findChartIndex
	 * and selectTab map between index and type through this list.
	 */
	private List chartTypes;
	private ViewPager viewPager;
	/**
	 * Pages in the same order as chartTypes, one per type, so a tab index is also a page index.
	 */
	ArrayList listViews;
	TotalTabLayout tabLayout;
	/**
	 * Set from the tab titles in loadTabsAndPages; setCurrentTab uses it as the upper bound for a
	 * valid index.
	 */
	private int tabCount;
	private GroupMemberChartPagerAdapter pagerAdapter;

	/**
	 * Built once with this panel and handed only to the type 4 page, which reads title and
	 * description from it when reporting item clicks.
	 */
	private ChartTitleSource memberPanelInterface = new GroupMemberChartTitleSource(
			this);

	public GroupMemberGameChartLayout(Context context, long groupId,
			int selectedType, int selectedModel, ArrayList<GameModelBean> models,
			String gameId) {
		super(context);
		initChart(groupId, selectedType, selectedModel, models, gameId);
	}

	
	
	/**
	 * Runs only from the constructor. The content view has to be set before loadTabsAndPages,
	 * because that method finds the pager and tab layout in it.
	 */
	private void initChart(long groupId, int selectedType, int selectedModelId,ArrayList<GameModelBean> models,
			String gameId) {
		setTitleRes(R.string.chatplug_memberchart_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		setContentView(R.layout.chatplug_groupchart_main);

		// A requested type 2 is treated as type 4, so it opens the first tab.
		if (selectedType == 2) {
			selectedType = 4;
		}

		// Insertion order fixes tab order, so adding or swapping entries here moves both titles
		// and pages.
		chartTypes = new ArrayList(2);
		GroupChartTypeBean type = new GroupChartTypeBean(4, getContext()
				.getResources().getString(R.string.chatplug_groupchart_score));
		chartTypes.add(type);
		GroupChartTypeBean type2 = new GroupChartTypeBean(3, getContext()
				.getResources().getString(R.string.chatplug_groupchart_money));
		chartTypes.add(type2);

		loadTabsAndPages(groupId, selectedType, selectedModelId, models, gameId);

	}

	/**
	 * Needs chartTypes filled and the content view set. It builds one tab and one page per chart
	 * type, then selects the requested tab and schedules that page's first load.
	 */
	public void loadTabsAndPages(long groupId, int selectedType,
			int selectedModelId, ArrayList<GameModelBean> models, String gameId) {
		 viewPager = (ViewPager) findViewById(R.id.tab_content_viewflipper);
		 tabLayout = (TotalTabLayout) findViewById(R.id.tab_custom);

		String[] tabTitle = new String[chartTypes.size()];
		for (int n = 0; n < tabTitle.length; n++) {
			tabTitle[n] = ((GroupChartTypeBean) chartTypes.get(n)).name;
		}

		tabLayout.setTabs(getContext(), tabTitle);

		tabCount = tabTitle.length;
		listViews = new ArrayList(tabCount);

		for (int i = 0; i < tabCount; i++) {
			View tab = tabLayout.getTabView(i);
			// Each tab keeps its own index as an Integer tag and gets a click listener bound to
			// this panel.
			tab.setTag(Integer.valueOf(i));
			tab.setOnClickListener(new GroupMemberChartTabClickListener(this));

			// Only types 4 and 3 produce a page. Both are always added in initChart, so listViews
			// ends up with two entries that line up with the tabs.
			switch (((GroupChartTypeBean) chartTypes.get(i)).typeId) {
			case 4:
				GroupMemberGameChartListViewWithTabs listView = (GroupMemberGameChartListViewWithTabs) View
						.inflate(getContext(),
								R.layout.chatplug_groupmember_game_chart_with_model,
								null);
				listView.setGroupMemberPanelInterface(memberPanelInterface);
				// setupChart stores the query values and creates the chart for selectedModelId.
				// setModels then replaces the chart views and fills the model header, so it has to
				// come second.
				listView.setupChart(groupId, 4, selectedModelId, models, gameId);
				listView.setModels(models);
				listViews.add(listView);
				break;

			case 3:
				GroupMemberGameChartListView listView2 = (GroupMemberGameChartListView) View
						.inflate(
								getContext(),
								R.layout.chatplug_groupmember_game_chart_listview,
								null);
				// The list page only stores its query values here. It fetches nothing until it is
				// refreshed.
				listView2.setQueryParams(groupId, 3, gameId);
				listViews.add(listView2);

				break;
			}

		}

		tabLayout.setIndicatorPosition(0);

		pagerAdapter = new GroupMemberChartPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager
				.setOnPageChangeListener(new GroupMemberChartPageListener(this));

		// Example: selectedType 3 gives index 1, a requested 2 (now 4) gives 0, and an unknown
		// type such as 7 falls back to 0.
		int tabIndex = findChartIndex(selectedType);
		selectTab(tabIndex);
		// Schedules a task on the inherited handler to refresh the chosen page after 1000 ms.
		handler.postDelayed(new GroupMemberChartPageRefreshTask(this, tabIndex),
				1000L);
	}

	/**
	 * Linear search of chartTypes for a matching typeId. Returns 0 when nothing matches, so the
	 * first tab is the default.
	 */
	private int findChartIndex(int selectedType) {
		for (int i = 0; i < chartTypes.size(); i++) {
			if (selectedType == ((GroupChartTypeBean) chartTypes.get(i)).typeId) {
				return i;
			}

		}

		return 0;
	}

	@Override
	public void release() {
		super.release();
		// The type 4 page removes its observer through unregister, and the list page does the same
		// through loadLabels. Skipping this leaves both observers registered with ChatDataManager.
		for (View view : (ArrayList<View>) listViews) {
			if (view instanceof GroupMemberGameChartListViewWithTabs) {
				((GroupMemberGameChartListViewWithTabs) view).unregister();
			} else {
				((GroupMemberGameChartListView) view).loadLabels();
			}
		}
		// Clears the game chart data held by ChatDataManager after the pages have stopped
		// listening.
		ChatDataManager.getInstance(getContext()).clearGameCharts();
	}

	/**
	 * Returns without doing anything for the index that is already current or for one outside
	 * 0..tabCount-1. Example: with 2 tabs, indexes 2 and -1 are both ignored.
	 */
	protected void setCurrentTab(int currentIndex, boolean animation) {
		if ((currentIndex == tabLayout.getcurrentIndex())
				|| (currentIndex < 0) || (currentIndex > tabCount - 1))
			return;
		selectTab(currentIndex);
		viewPager.setCurrentItem(currentIndex, animation);
	}

	/**
	 * Unmarks every tab, marks the chosen one and reports a page start for its chart type (1151
	 * for type 4, 1152 for type 3). It does not move the pager; setCurrentTab does that.
	 */
	final void selectTab(int currentIndex) {
		for (int i = 0; i < tabCount; i++) {
			tabLayout.setTabSelected(i, false);
		}
		tabLayout.setTabSelected(currentIndex, true);

		switch (((GroupChartTypeBean) chartTypes.get(currentIndex)).typeId) {
		case 4:
			ReportAgent.onPageStart(1151,
					getContext());
			break;
		case 3:
			ReportAgent.onPageStart(1152,
					getContext());

			break;
		}

	}

}
