/*
 * Shows one detailed group chart: a header of sub-chart tabs (the models) above a pull-to-refresh
 * list of groups, for one chart type and group id. The constructor builds the panel only when the
 * group id is non-empty and a chart type is present; otherwise it finishes at once. setup
 * registers a data callback with ChatDataManager, and release removes it again. If no models were
 * given and the type is loadable, setup first requests the sub-chart brief info and shows a
 * loading dialog; otherwise it posts a list refresh one second later. Pulls then request pages of
 * the selected sub chart.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupListLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

import java.util.ArrayList;
import java.util.List;

public class GameGroupChartLayout extends BaseFloatPanel implements PullToRefreshListener2 {
    private JoinObserver dataListener;
    private GroupChartModelHeader header;
    GroupChartListViewWithTops listView;
    private boolean loading = false;
    boolean hasLoaded = false;
    List models;
    String groupId;
    int selectedSubId;
    SparseArray tabViews = new SparseArray();
    GroupChartTypeBean chartType;
    private String title3;

    public GameGroupChartLayout(Context context, String title,
                                GroupChartTypeBean chartType, String groupId, int selectedSubId,
                                List models) {
        super(context);
        this.title3 = title;
        this.chartType = chartType;
        this.groupId = groupId;
        this.selectedSubId = selectedSubId;
        this.models = models;
        this.setBackButtonMode(2);
        // setup reads chartType.name for the title and requests data by groupId, so both must be
        // present before it runs.
        if (!TextUtils.isEmpty(this.groupId) && this.chartType != null) {
            this.setup();
        } else {
            this.finish();
        }

    }

    public void setup() {
        this.setTitle(this.title3 + this.chartType.name);
        // 8 is View.GONE, so the close button is hidden on this panel.
        this.setCloseVisibility(8);
        this.setContentView(R.layout.chatplug_groupchart_with_model);
        this.bindViews();
        GroupListLayout.setupTitleIcon(this);
        this.dataListener = new ChartDataCallback(this);
        ChatDataManager.getInstance(this.getContext()).registerListener(this.dataListener);
        this.setModels(this.models);
        // When models were passed in, or for type 3, which is not loadable, the sub-chart info is
        // not fetched; the list gets a refresh task after 1000 ms instead.
        if ((this.models != null && this.models.size() != 0) || !this.isLoadable()) {
            final GameGroupChartLayout gameGroupChartLayout = this;
            gameGroupChartLayout.handler.postDelayed(new LayoutRefreshTask(this), 1000L);
        } else {
            // With no models yet, the sub-chart brief info is fetched first, and the loading
            // dialog stays up until hideLoading is called.
            ChatDataManager.getInstance(this.getContext()).requestSubChartBriefInfo(this.groupId);
            this.showLoading();
        }

    }

    private void showLoading() {
        // The loading flag pairs show and dismiss, so repeated calls open one dialog and dismiss
        // it only once.
        if (!this.loading) {
            ChatDataManager.getApp().showLoading(this.getContext(), "加载中", "", false);
            this.loading = true;
        }

    }

    final void hideLoading() {
        if (this.loading) {
            ChatDataManager.getApp().dismissLoading(this.getContext());
            this.loading = false;
        }

    }

    @Override
    public void release() {
        super.release();
        // Undoes the registration made in setup.
        ChatDataManager.getInstance(this.getContext()).unregisterListener(this.dataListener);
        if (this.models == null) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    final void refreshIfEmpty() {
        // Refreshes at most once per list, and only while the list still has no items.
        if (this.listView.getDataCount() == 0 && this.listView.isFirstRefresh()) {
            this.listView.refresh();
            this.listView.setIsFirstRefresh(false);
        }

    }

    private void bindViews() {
        this.header = (GroupChartModelHeader) this.findViewById(R.id.header);
        this.listView = (GroupChartListViewWithTops) this.findViewById(R.id.listview);
        this.listView.setChartType(this.chartType);
        this.listView.setOnRefreshListener(this);
        this.listView.setGameNameVisible(false);
        this.listView.setClickAvatarListener(new ChartAvatarClickHandler(this));
        this.header.setItemClickListener(new ChartTabSelector(this));
    }

    /**
     * Maps a header tab position to its model id. A null model list, or a position past the end,
     * gives -1; for example, with 2 models, position 2 gives -1.
     */
    final int getModelId(int position) {
        int index = -1;
        if (this.models == null || position > this.models.size() - 1) {
            index = -1;
        } else {
            index = ((GameModelBean) this.models.get(position)).modelId;
        }

        return index;
    }

    public void setModels(List modelBeans) {
        this.models = modelBeans;
        // Null or empty models hide the header (8 is View.GONE) and clear its items, passing -1 as
        // the selection.
        if (modelBeans == null || modelBeans.size() == 0) {
            this.header.setVisibility(8);
            this.header.setItemsWithSelection(null, -1);
        } else {
            ArrayList subViewNames = new ArrayList(modelBeans.size());
            // Stays -1 when no model id equals selectedSubId; for example, selectedSubId 5 with
            // model ids 1 and 2 passes -1 to the header.
            int sellectedPos = -1;

            // the last model whose id matches the selected sub chart becomes the selection
            for (Object modelBean : modelBeans) {
                GameModelBean np_modeBean = (GameModelBean) modelBean;
                subViewNames.add(np_modeBean.modelName);
                sellectedPos = np_modeBean.modelId == this.selectedSubId ? subViewNames.size() - 1 : sellectedPos;
            }

            // 0 is View.VISIBLE.
            this.header.setVisibility(0);
            this.header.setItemsWithSelection(subViewNames, sellectedPos);
        }

    }

    /**
     * Requests one page of this chart type for the group and sub-chart id. Pull down passes an
     * empty page context for the first page, and pull up passes the list's next page context.
     */
    void requestChart(int subId, String pageContext) {
        ChatDataManager.getInstance(this.getContext()).requestGroupChartByPage(this.chartType.typeId, this.groupId,
                subId, pageContext);
    }

    /**
     * Only type 3 is not loadable; a missing chart type counts as loadable.
     */
    private boolean isLoadable() {
        return this.chartType == null || this.chartType.typeId != 3;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // While hasLoaded is false, with no models and a loadable type, pulling down retries the
        // sub-chart info request instead of asking for chart data.
        if (!this.hasLoaded && (this.models == null || this.models.size() == 0) && this.isLoadable()) {
            ChatDataManager.getInstance(this.getContext()).requestSubChartBriefInfo(this.groupId);
        } else {
            this.requestChart(this.selectedSubId, "");
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        this.requestChart(this.selectedSubId, this.listView.getNextPageContext());
    }

    @Override
    public void onRefreshIdle(PullToRefreshBase refreshView) {
    }
}
