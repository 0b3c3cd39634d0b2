/*
 * Pull-to-refresh list that remembers its chart type, the token for the next page and whether its
 * first refresh has happened; the owning panels read and set these values to drive their requests.
 * Its empty view is turned off at creation.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

public class GroupChartListView extends QQGamePullToRefreshListView {
    private String nextPageContext;
    private GroupChartTypeBean chartType;
    /**
     * Starts true, and owners clear it on their first load so that load happens once per list.
     */
    private boolean firstRefresh = true;

    public GroupChartListView(Context context) {
        super(context);
        this.initView();
    }

    public GroupChartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        this.setEmptyEnabled(false);
    }

    public void setChartType(GroupChartTypeBean chartType) {
        this.chartType = chartType;
    }

    public GroupChartTypeBean getChartType() {
        return this.chartType;
    }

    // pulling up to load more is only possible while there is a next page
    public void setNextPageContext(String pageContext) {
        this.nextPageContext = pageContext;
        // TextUtils.isEmpty treats null and "" alike, so either value ends paging by turning off
        // pull-up.
        if (TextUtils.isEmpty(this.nextPageContext)) {
            this.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else {
            this.setMode(PullToRefreshBase.Mode.BOTH);
        }

    }

    public String getNextPageContext() {
        return this.nextPageContext;
    }

    public boolean isFirstRefresh() {
        return this.firstRefresh;
    }

    public void setIsFirstRefresh(boolean firstRefresh) {
        this.firstRefresh = firstRefresh;
    }

    /**
     * Counts only real items: when the ListView wraps the adapter in a HeaderViewListAdapter, the
     * wrapped adapter is counted, so header and footer rows are left out.
     */
    public int getDataCount() {
        ListAdapter adapter = ((ListView) this.getRefreshableView()).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter)
                adapter).getWrappedAdapter()
                .getCount() : ((ListView) this.getRefreshableView()).getAdapter()
                .getCount();
    }
}
