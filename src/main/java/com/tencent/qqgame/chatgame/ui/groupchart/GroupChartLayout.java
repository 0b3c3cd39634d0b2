/*
 * Hosts the main group chart panel: a ViewPager with three tabs for chart types 2, 1 and 3 (score,
 * hot and money titles), each with its own pull-to-refresh list. The lists are built once in
 * initViews and kept in listViewsByType by type id, so tab indexes and type ids are converted
 * through chartTypes and indexOfType. The first time a tab is shown, refreshCurrentTab fills it
 * from data cached in ChatDataManager, and if it is still empty it requests the first page; pulls
 * then request pages through requestChart. Score-chart entries are also grouped into per-package
 * sub-chart models, which are passed on when an entry opens a detailed chart.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupInfo4Chart;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupListLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.widget.TotalTabLayout;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GroupChartLayout extends BaseFloatPanel implements
        GroupInfoProvider, GroupChartClickListener, PullToRefreshListener2 {
    private static final String TAG = GroupChartLayout.class.getSimpleName();
    private ViewPager viewPager;
    TotalTabLayout tabLayout;
    private int tabCount;
    private int selectedType;
    private GroupChartPagerAdapter pagerAdapter;
    private JoinObserver dataListener;
    /**
     * Maps a game package name to an ArrayList of GameModelBean; filterVisibleCharts rebuilds it
     * and onChartClick reads it.
     */
    private HashMap modelsByPkg;
    List<GroupChartTypeBean> chartTypes;
    /**
     * Keyed by type id, not by tab index.
     */
    SparseArray<GroupChartListView> listViewsByType;

    public GroupChartLayout(Context context, int position) {
        super(context);
        this.selectedType = -1;
        this.modelsByPkg = new HashMap();
        // The argument is used as a type id, except that 4 maps to type 2. Values matching no
        // type, such as 0, fall back to the first tab through indexOfType.
        this.selectedType = position == 4 ? 2 : position;
        this.chartTypes = new ArrayList(3);
        GroupChartTypeBean category = new GroupChartTypeBean(2, this.getContext().getResources().getString(R.string.chatplug_groupchart_score));
        this.chartTypes.add(category);
        category = new GroupChartTypeBean(1, this.getContext().getResources().getString(R.string.chatplug_groupchart_hot));
        this.chartTypes.add(category);
        category = new GroupChartTypeBean(3, this.getContext().getResources().getString(R.string.chatplug_groupchart_money));
        this.chartTypes.add(category);
        this.listViewsByType = new SparseArray(this.chartTypes.size());
        this.setup();
    }

    /**
     * Takes a type id rather than a tab index; selectTab ignores the call when that tab is already
     * current.
     */
    public void selectType(int type) {
        this.selectTab(this.indexOfType(type), false);
    }

    @Override
    protected void onNewIntent(FloatViewIntent intent) {
        super.onNewIntent(intent);
    }

    public void setup() {
        this.setTitleRes(R.string.chatplug_groupchart_title);
        this.setBackButtonMode(2);
        this.setCloseVisibility(8);
        this.setContentView(R.layout.chatplug_groupchart_main);
        this.initViews();
        GroupListLayout.setupTitleIcon(this);
        this.dataListener = new GroupChartDataCallback(this);
        ChatDataManager.getInstance(this.getContext()).registerListener(this.dataListener);
    }

    // groups the sub charts by game package and keeps only the charts flagged for display
    ArrayList filterVisibleCharts(ArrayList charts) {
        ArrayList filteredInfoList = new ArrayList();
        // Clearing first means the map reflects only the most recent chart list.
        this.modelsByPkg.clear();
        Iterator visiblePkgIter = charts.iterator();

        while (visiblePkgIter.hasNext()) {
            TGroupChartInfo chartInfo = (TGroupChartInfo) visiblePkgIter.next();
            ArrayList models = (ArrayList) this.modelsByPkg.get(chartInfo.gamePkgName);
            if (models == null) {
                models = new ArrayList();
                this.modelsByPkg.put(chartInfo.gamePkgName, models);
            }

            // A sub chart id is stored at most once per package, with the first name seen for it
            // kept. For example, two entries with subChartId 7 under one package add a single
            // model.
            boolean exists = false;
            Iterator model = models.iterator();

            while (model.hasNext()) {
                GameModelBean modelItem = (GameModelBean) model.next();
                if (modelItem.modelId == chartInfo.subChartId) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                models.add(new GameModelBean(chartInfo.subChartId, chartInfo.chartSubName));
            }

            // Entries with a showFlag other than 1 are left out of the list but still add their
            // sub chart to the package's models.
            if (chartInfo.showFlag == 1) {
                filteredInfoList.add(chartInfo);
            }
        }

        return filteredInfoList;
    }

    @Override
    public void release() {
        super.release();
        // Removes the callback registered in setup.
        ChatDataManager.getInstance(this.getContext()).unregisterListener(this.dataListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {
        this.viewPager = (ViewPager) (Object) this.findViewById(R.id.tab_content_viewflipper);
        this.tabLayout = (TotalTabLayout) this.findViewById(R.id.tab_custom);
        String[] tabNames = new String[this.chartTypes.size()];

        for (int i2 = 0; i2 < tabNames.length; ++i2) {
            tabNames[i2] = ((GroupChartTypeBean) this.chartTypes.get(i2)).name;
        }

        this.tabLayout.setTabs(this.getContext(), tabNames);
        this.tabCount = tabNames.length;

        // Each tab view is tagged with its index for the tab click listener. Type 1 gets the list
        // with a top row; types 2 and 3 get a plain list with a category adapter that uses its own
        // report and game ids.
        for (int i1 = 0; i1 < this.tabCount; ++i1) {
            View listView = this.tabLayout.getTabView(i1);
            listView.setTag(Integer.valueOf(i1));
            listView.setOnClickListener(new GroupChartTabClickListener(this));
            GroupChartListView view = null;
            switch (((GroupChartTypeBean) this.chartTypes.get(i1)).typeId) {
                case 1:
                    view = (GroupChartListView) View.inflate(this.getContext(), R.layout.chatplug_groupchart_listview_withtops, null);
                    ((GroupChartListViewWithTops) view).setClickItemStaticsId(1145);
                    ((GroupChartListViewWithTops) view)
                            .setClickAvatarListener(new GroupChartFavoriteAvatarListener(this));
                    break;
                case 2:
                    view = (GroupChartListView) View.inflate(this.getContext(), R.layout.chatplug_groupchart_listview, null);
                    GroupChartCategoryAdapter scoreAdapter = new GroupChartCategoryAdapter(this.getContext());
                    scoreAdapter.setAvatarListener(new GroupChartRecommendAvatarListener(this));
                    scoreAdapter.setReportId(1142);
                    scoreAdapter.setGameId(1143);
                    ((ListView) view.getRefreshableView()).setAdapter(scoreAdapter);
                    // Only the type 2 adapter sends entry clicks to onChartClick; the type 3
                    // adapter gets this panel as its stat info provider instead.
                    scoreAdapter.setClickListener((GroupChartClickListener) this);
                    break;
                case 3:
                    view = (GroupChartListView) View.inflate(this.getContext(), R.layout.chatplug_groupchart_listview, null);
                    GroupChartCategoryAdapter moneyAdapter = new GroupChartCategoryAdapter(this.getContext());
                    moneyAdapter.setStatInfo((GroupInfoProvider) this);
                    moneyAdapter.setAvatarListener(new GroupChartRankAvatarListener(this));
                    moneyAdapter.setReportId(1155);
                    moneyAdapter.setGameId(1147);
                    ((ListView) view.getRefreshableView()).setAdapter(moneyAdapter);
            }

            view.setOnRefreshListener(this);
            view.setChartType((GroupChartTypeBean) this.chartTypes.get(i1));
            this.listViewsByType.put(((GroupChartTypeBean) this.chartTypes.get(i1)).typeId, view);
        }

        this.pagerAdapter = new GroupChartPagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(new GroupChartPageListener(this));
        // The initial tab is marked in the indicator, reported as selected, shown without
        // animation and given its first refresh; index 0 is used when selectedType matches no tab.
        int index = this.indexOfType(this.selectedType);
        this.tabLayout.setIndicatorPosition(index);
        this.onTabSelected(index);
        this.viewPager.setCurrentItem(index, false);
        this.refreshCurrentTab(index);
    }

    final void onTabSelected(int tabIndex) {
        // Clears every tab and then marks one, so exactly one tab appears selected.
        for (int otherId = 0; otherId < this.tabCount; ++otherId) {
            this.tabLayout.setTabSelected(otherId, false);
        }

        this.tabLayout.setTabSelected(tabIndex, true);
        this.selectedType = ((GroupChartTypeBean) this.chartTypes.get(tabIndex)).typeId;
        // Each type starts a page statistic with its own id and reports a page action with its own
        // code.
        switch (this.selectedType) {
            case 1:
                ReportAgent.onPageStart(1144, this.getContext());
                ReportAgent.reportDopAction(this.title, this.getPanelId(), "06", 1, "200", "");
                break;
            case 2:
                ReportAgent.onPageStart(1141, this.getContext());
                ReportAgent.reportDopAction(this.title, this.getPanelId(), "03", 1, "200", "");
                break;
            case 3:
                ReportAgent.onPageStart(1146, this.getContext());
                ReportAgent.reportDopAction(this.title, this.getPanelId(), "08", 1, "200", "");
        }

    }

    /**
     * Guarded by the list's first-refresh flag, so this runs once per list. Because of the
     * short-circuit &&, fillTabData is consulted only when the list is empty. If the cache leaves
     * the list empty, a loading dialog is shown and the first page is requested; otherwise a
     * refresh task is posted one second later.
     */
    final void refreshCurrentTab(int position) {
        GroupChartListView list = (GroupChartListView) this.listViewsByType
                .get(((GroupChartTypeBean) this.chartTypes.get(position)).typeId);
        if (list.isFirstRefresh()) {
            list.setIsFirstRefresh(false);
            if (list.getDataCount() == 0 && this.fillTabData(list.getChartType().typeId)) {
                ChatDataManager.getApp().showLoading(this.getContext(), "", "", false);
                this.requestChart(list.getChartType().typeId, "");
            } else {
                this.handler.postDelayed(new GroupChartRefreshTask(this, list), 1000L);
            }
        }

    }

    // fills the tab from cached data; returns true when the tab is still empty
    private boolean fillTabData(int i) {
        GroupChartListView view = (GroupChartListView) this.listViewsByType.get(i);
        GroupBriefChartPageBean members;
        ArrayList filteredInfoList;
        switch (i) {
            case 1:
                GroupChartBean members1 = ChatDataManager.getInstance(this.getContext())
                        .getChartItem(1);
                if (members1 != null && members1.rsp != null && members1.rsp.groupInfos != null) {
                    // In the hot chart, each group from the fourth onward gets a fixed label as
                    // its averageScore, while the first three, which form the top row, keep
                    // theirs. For example, with 5 groups, indexes 3 and 4 change.
                    if (members1.rsp.groupInfos.size() > 3) {
                        int len = members1.rsp.groupInfos.size();

                        for (int i1 = 3; i1 < len; ++i1) {
                            ((TGroupInfo4Chart) members1.rsp.groupInfos.get(i1)).averageScore = "活跃值";
                        }
                    }

                    ((GroupChartListViewWithTops) view).setData(members1.rsp.groupInfos);
                }
                break;
            case 2:
                members = ChatDataManager.getInstance(this.getContext())
                        .getGroupBriefChartPage(2);
                if (members != null && members.rsp != null && members.rsp.groupChartInfoList != null) {
                    // The cast expects the ListView to have wrapped the category adapter in a
                    // HeaderViewListAdapter, so the adapter set in initViews is reached through
                    // getWrappedAdapter.
                    HeaderViewListAdapter filteredInfoList1 = (HeaderViewListAdapter) ((ListView) view
                            .getRefreshableView()).getAdapter();
                    // Only type 2 goes through filterVisibleCharts, so modelsByPkg is built from
                    // the score chart; type 3 is shown unfiltered.
                    filteredInfoList = this.filterVisibleCharts(members.rsp.groupChartInfoList);
                    ((GroupChartCategoryAdapter) filteredInfoList1.getWrappedAdapter())
                            .setItems(filteredInfoList);
                }
                break;
            case 3:
                members = ChatDataManager.getInstance(this.getContext())
                        .getGroupBriefChartPage(3);
                if (members != null && members.rsp != null && members.rsp.groupChartInfoList != null) {
                    ((GroupChartCategoryAdapter) ((HeaderViewListAdapter) ((ListView) view
                            .getRefreshableView()).getAdapter()).getWrappedAdapter())
                            .setItems(members.rsp.groupChartInfoList);
                }
        }

        // Also true when nothing was cached, which makes refreshCurrentTab request the first page.
        return view.getDataCount() == 0;
    }

    /**
     * Type 1 is requested through requestGroupChartByPage with an empty game package name and sub
     * chart id -1; types 2 and 3 use requestGroupChartBriefByPage. Pull down passes an empty page
     * context, and pull up passes the list's next page context.
     */
    private void requestChart(int type, String pageContext) {
        switch (type) {
            case 1:
                ChatDataManager.getInstance(this.getContext()).requestGroupChartByPage(1, "",
                        -1, pageContext);
                break;
            case 2:
                ChatDataManager.getInstance(this.getContext()).requestGroupChartBriefByPage(2,
                        pageContext);
                break;
            case 3:
                ChatDataManager.getInstance(this.getContext()).requestGroupChartBriefByPage(3,
                        pageContext);
        }

    }

    /**
     * Does nothing for the current tab or an out-of-range index; with three tabs, both -1 and 3
     * are ignored.
     */
    protected void selectTab(int tabIndex, boolean isSmartScroll) {
        if (tabIndex != this.tabLayout.getcurrentIndex() && tabIndex >= 0
                && tabIndex <= this.tabCount - 1) {
            this.onTabSelected(tabIndex);
            this.viewPager.setCurrentItem(tabIndex, isSmartScroll);
        }

    }

    /**
     * Returns 0 when no tab has the type id.
     */
    private int indexOfType(int typeId) {
        int index = 0;

        for (int i = 0; i < this.chartTypes.size(); ++i) {
            if (typeId == ((GroupChartTypeBean) this.chartTypes.get(i)).typeId) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public void onChartClick(TGroupChartInfo groupInfo, int itemIndex) {
        // Passes the chart name, a chart type built from the entry's chart id with the score
        // title, the package name, the sub chart id and that package's models from
        // filterVisibleCharts. The report uses a 1-based position.
        if (groupInfo != null) {
            ChatDataManager.getApp().openGroupChart(this.getContext(), groupInfo.chartName,
                    new GroupChartTypeBean(
                            groupInfo.chartId,
                            this.getContext().getString(
                                    R.string.chatplug_groupchart_score)),
                    groupInfo.gamePkgName, groupInfo.subChartId,
                    (List) this.modelsByPkg.get(groupInfo.gamePkgName));
            ReportAgent.reportDopAction(this.title, this.getPanelId(), "04", itemIndex + 1, "200", "");
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Every list registered here is a GroupChartListView, so the chart type comes from the
        // list that was pulled.
        GroupChartListView listView = (GroupChartListView) refreshView;
        this.requestChart(listView.getChartType().typeId, "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        GroupChartListView listView = (GroupChartListView) refreshView;
        this.requestChart(listView.getChartType().typeId, listView.getNextPageContext());
    }

    @Override
    public void onRefreshIdle(PullToRefreshBase refreshView) {
    }

    @Override
    public String getPanelId() {
        return "2032";
    }

    @Override
    public String getTitle() {
        return this.getPanelId();
    }

    @Override
    public String getSubtitle() {
        return this.title;
    }
}
