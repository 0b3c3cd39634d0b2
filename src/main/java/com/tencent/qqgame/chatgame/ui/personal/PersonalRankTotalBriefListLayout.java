/*
 * Floating panel with two tabs, score (type 0) and money (type 1), each a pull-to-refresh list
 * backed by a PersonalRankTotalAdapter. The constructor builds the type list and calls getGroupId,
 * which sets up the content, calls getTitle to build the tabs, chart views and pager, and
 * registers a quit observer that release() unregisters. Opening a tab first fills it from the
 * ChatDataManager cache and requests data only when nothing could be shown. Pull and load-more
 * also call loadPage. Tab index and type ID are kept apart: indexOfType maps between them through
 * typeList, and chartViews is keyed by type ID.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankTotalGameBriefInfo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupListLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartListView;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;
import com.tencent.qqgame.chatgame.ui.widget.TotalTabLayout;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PersonalRankTotalBriefListLayout extends BaseFloatPanel
  implements PullToRefreshListener2
{
  private ViewPager viewPager;
  TotalTabLayout tabLayout;
  private int tabCount;
  private TotalBriefPagerAdapter pagerAdapter;
  /**
   * Passed to indexOfType in getTitle, so it is read as a type ID for the starting tab; at 0 the
   * panel opens on the score tab.
   */
  private int currentIndex = 0;
  SparseArray chartViews;
  SparseArray lastLoadTimes = new SparseArray();
  /**
   * Package name to its game modes, rebuilt by filterShowList from the whole score list and handed
   * to the score adapter.
   */
  HashMap gameModeMap = new HashMap();
  private QuitObserver quitObserver = new TotalBriefResponseHandler(this);

  /**
   * Ordered chart types; a type's position in this list is its tab index and pager page.
   */
  List typeList = new ArrayList(2);

  public PersonalRankTotalBriefListLayout(Context context)
  {
    super(context);
    GroupChartTypeBean typeBean = new GroupChartTypeBean(0, getContext().getResources().getString(R.string.chatplug_groupchart_score));
    this.typeList.add(typeBean);
    typeBean = new GroupChartTypeBean(1, getContext().getResources().getString(R.string.chatplug_groupchart_money));
    this.typeList.add(typeBean);
    // Sized from typeList, so both types must be added before this line and before getGroupId
    // builds the views.
    this.chartViews = new SparseArray(this.typeList.size());
    getGroupId();
  }

  public void selectType(int type)
  {
    int index = indexOfType(type);
    selectTab(index, false);
  }

  @Override
  protected void onNewIntent(FloatViewIntent intent)
  {
    super.onNewIntent(intent);
  }

  public void getGroupId()
  {
    setTitleRes(R.string.chatplug_groupchart_personal_title);
    setBackButtonMode(2);
    setCloseVisibility(8);
    setContentView(R.layout.chatplug_groupchart_main);
    // getTitle needs the content view set just above, because it looks up the pager and tab layout
    // by ID.
    getTitle();
    GroupListLayout.setupTitleIcon(this);
    // The observer stays registered until release() runs.
    ChatDataManager.getInstance(getContext()).registerListener(this.quitObserver);
  }

  @Override
  public void release()
  {
    super.release();
    ChatDataManager.getInstance(getContext()).unregisterListener(this.quitObserver);
  }

  private GroupChartListView createChartView(int rankType, int reserved1, int reserved2)
  {
    GroupChartListView chartView = (GroupChartListView)View.inflate(getContext(), R.layout.chatplug_groupchart_listview, null);
    Context context = getContext();
    PersonalRankTotalAdapter adapter = new PersonalRankTotalAdapter(context, rankType);
    ((ListView)chartView.getRefreshableView()).setAdapter(adapter);
    return chartView;
  }

  public void getTitle()
  {
    this.viewPager = ((ViewPager)findViewById(R.id.tab_content_viewflipper));
    TotalTabLayout tabs = (TotalTabLayout)findViewById(R.id.tab_custom);
    this.tabLayout = tabs;
    String[] tabNames = new String[this.typeList.size()];

    int index;
    for (index = 0; index < tabNames.length; ++index)
    {
      String name = ((GroupChartTypeBean)this.typeList.get(index)).name;
      tabNames[index] = name;
    }
    this.tabLayout.setTabs(getContext(), tabNames);
    // tabCount equals the number of types, here two. It bounds the view loop below and the index
    // check in selectTab.
    index = tabNames.length;
    this.tabCount = index;

    GroupChartListView chartView;

    for (index = 0; index < this.tabCount; ++index)
    {
      View tabView = this.tabLayout.getTabView(index);
      tabView.setTag(Integer.valueOf(index));

      TabClickListener clickListener = new TabClickListener(this);
      tabView.setOnClickListener(clickListener);
      chartView = null;
      GroupChartTypeBean typeBean = (GroupChartTypeBean)this.typeList.get(index);
      // Each type gets its own chart view and adapter built with that rank type; only IDs 0 and 1
      // produce one.
      switch (typeBean.typeId)
      {
      case 0:
        chartView = createChartView(0, -1, -1);
        break;
      case 1:
        chartView = createChartView(1, -1, -1);
      }
      chartView.setOnRefreshListener(this);
      chartView.setChartType(typeBean);
      // Stored under the type ID so refreshTab and fillTabData can find the view from a type.
      this.chartViews.put(typeBean.typeId, chartView);
    }
    TotalBriefPagerAdapter adapter = new TotalBriefPagerAdapter(this);
    this.pagerAdapter = adapter;
    ViewPager pager = this.viewPager;
    TotalBriefPagerAdapter currentAdapter = this.pagerAdapter;
    pager.setAdapter(currentAdapter);
    ViewPager pagerForListener = this.viewPager;
    TotalBriefPageChangeListener pageChangeListener = new TotalBriefPageChangeListener(this);
    pagerForListener.setOnPageChangeListener(pageChangeListener);
    // With currentIndex 0, indexOfType(0) returns 0, so the indicator, the highlight, the pager
    // and the first refresh all start on the score tab.
    int startIndex = indexOfType(this.currentIndex);
    this.tabLayout.setIndicatorPosition(startIndex);
    highlightTab(startIndex);
    this.viewPager.setCurrentItem(startIndex, false);
    refreshTab(startIndex);
  }

  /**
   * Clears the selected state on every tab, then sets it on the given index, so exactly one tab is
   * marked.
   */
  final void highlightTab(int index)
  {
    TotalTabLayout tabs = this.tabLayout;
    int count = this.tabCount;

    for (int tab = 0; tab < count; ++tab)
    {
      tabs.setTabSelected(tab, false);
    }
    tabs.setTabSelected(index, true);
  }

  /**
   * Works only on a chart view's first refresh, then clears that flag, so later visits to the tab
   * do nothing here.
   */
  final void refreshTab(int index)
  {
    GroupChartTypeBean typeBean = (GroupChartTypeBean)this.typeList.get(index);
    int type = typeBean.typeId;
    GroupChartListView chartView = (GroupChartListView)this.chartViews.get(type);
    boolean needsRefresh = chartView.isFirstRefresh();
    if (needsRefresh)
    {
      chartView.setIsFirstRefresh(false);
      int dataCount = chartView.getDataCount();
      // Only show the loading dialog and request data if the cache could not fill the list
      if (dataCount == 0 && fillTabData(type))
      {
        ChatDataManager.getApp().showLoadingDialog(getContext(), "", "", false);
        loadPage(type, "");
      }
      else
      {
        // Otherwise a RefreshRunnable for this chart view is posted with a 1000 ms delay instead
        // of an immediate load.
        RefreshRunnable refreshRunnable = new RefreshRunnable(this, chartView);
        this.handler.postDelayed(refreshRunnable, 1000L);
      }
    }
  }

  /**
   * Fills the tab from the cached personal brief list and returns true if the list is still empty
   * afterwards. Each type reads its own cache. Score shows only entries with showFlag 1, together
   * with the mode map. Money shows every entry, with no modes.
   */
  private boolean fillTabData(int type)
  {
    GroupChartListView chartView = (GroupChartListView)this.chartViews.get(type);
    Context context = getContext();
    PersonalRankTotalBriefListCache cache = ChatDataManager.getInstance(context).getPersonalRankTotalBriefList(type);
    // With no cache, or no brief list in it, the adapter is left as it is, and the result depends
    // only on what the list already holds.
    if (cache != null && cache.rsp != null && cache.rsp.personalRankTotalBriefList != null)
    {
      ListView listView = (ListView)chartView.getRefreshableView();
      // The list wraps the adapter set in createChartView in a HeaderViewListAdapter, so
      // getWrappedAdapter is needed to reach it.
      HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)listView.getAdapter();
      ArrayList briefList = cache.rsp.personalRankTotalBriefList;

      if (type == 0)
      {
        PersonalRankTotalAdapter scoreAdapter = (PersonalRankTotalAdapter)headerAdapter.getWrappedAdapter();
        // filterShowList also rebuilds gameModeMap, so the map passed on the next line matches
        // this list.
        ArrayList shownList = filterShowList(briefList);
        HashMap modes = this.gameModeMap;
        scoreAdapter.setDataWithModes(shownList, modes);
      }
      else if (type == 1)
      {
        PersonalRankTotalAdapter moneyAdapter = (PersonalRankTotalAdapter)headerAdapter.getWrappedAdapter();
        HashMap noModes = null;
        moneyAdapter.setDataWithModes(briefList, noModes);
      }
    }
    int dataCount = chartView.getDataCount();
    if (dataCount == 0)
    {
      return true;
    } else return false;
  }

  // Collects the game modes of every game and keeps only the entries flagged for display
  ArrayList filterShowList(ArrayList list)
  {
    // A null or empty input is returned as it is and leaves gameModeMap unchanged; any other input
    // gets a new result list and a cleared map.
    ArrayList result = list;
    if ((result != null) && (result.size() != 0))
    {
      result = new ArrayList();
      this.gameModeMap.clear();

      Iterator infoIterator = list.iterator();
      while (infoIterator.hasNext())
      {
        TPersonalRankTotalGameBriefInfo info = (TPersonalRankTotalGameBriefInfo)infoIterator.next();
        String pkgName = info.gamePkgName;
        ArrayList modes = (ArrayList)this.gameModeMap.get(pkgName);
        if (modes == null)
        {
          modes = new ArrayList();
          String key = info.gamePkgName;

          this.gameModeMap.put(key, modes);
        }
        boolean found = false;
        // A linear scan for a mode with the same ID, so each package lists each mode ID once, in
        // first-seen order. For example, entries (A, mode 1), (A, 2), (A, 1) give package A the
        // modes 1 and 2.
        Iterator modeIterator = modes.iterator();
        while (modeIterator.hasNext())
        {
          int gameMode = info.gameMode;
          if (((GameModelBean)modeIterator.next()).modelId == gameMode)
          {
            found = true;
            break;
          }
        }
        if (!found)
        {
          int gameMode = info.gameMode;
          modes.add(new GameModelBean(gameMode, info.gameModeName));
        }
        // Modes are collected before this check, so entries left out of the result still add their
        // modes to the map.
        int showFlag = info.showFlag;
        if (showFlag == 1)
        {
          result.add(info);
        }
      }
    }
    return result;
  }

  private void loadPage(int type, String cookie)
  {
    // A type with no stored time sends 0 as its last load time.
    long lastLoadTime = ((Long)this.lastLoadTimes.get(type, Long.valueOf(0L))).longValue();
    Context context = getContext();
    ChatDataManager.getInstance(context).requestPersonalRankTotalBriefList(type, lastLoadTime);
  }

  protected void selectTab(int index, boolean smoothScroll)
  {
    // Selecting the tab that is already current does nothing; indexes outside 0 to tabCount-1 are
    // ignored.
    if (index != this.tabLayout.getcurrentIndex()) {
      if (index < 0) return;
      if (index > this.tabCount - 1) return;
      highlightTab(index);

      this.viewPager.setCurrentItem(index, smoothScroll);
    }
  }

  /**
   * Returns the list position of the first type with this ID, or 0 when none matches, so an
   * unknown type selects the first tab.
   */
  private int indexOfType(int type)
  {
    for (int index = 0; index < this.typeList.size(); ++index)
    {
      int typeId = ((GroupChartTypeBean)this.typeList.get(index)).typeId;
      if (typeId != type) continue;

      return index;
    }
    return 0;
  }

    @Override
    public void onRefresh(PullToRefreshBase base)
    {
        // Refresh and load-more both take the type from the chart view's type bean, set in
        // getTitle, to know which list to reload.
        GroupChartListView view = (GroupChartListView)base;
        int j = view.getChartType().typeId;
        loadPage(j, "");
    }

    @Override
    public void onRefreshFinished(PullToRefreshBase base)
    {
    }

    @Override
    public void onLoadMore(PullToRefreshBase base)
    {
        GroupChartListView view = (GroupChartListView)base;
        int j = view.getChartType().typeId;
        String s = view.getNextPageContext();
        loadPage(j, s);
    }
}
