/*
 * Switches the chart list when a header tab is picked. It reuses a cached page for that sub-chart
 * when the page holds rows; otherwise it clears the list and requests the first page.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

class ChartTabSelector implements GroupChartTabListener {
    final GameGroupChartLayout layout;

    ChartTabSelector (GameGroupChartLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTabSelected (int position) {
        int modelId = this.layout.getModelId(position);
        // Tapping the tab that is already selected does nothing.
        if(modelId != this.layout.selectedSubId) {
            this.layout.selectedSubId = modelId;
            GroupChartBean bean = (GroupChartBean)this.layout.tabViews.get(modelId, null);
            if(bean != null && bean.rsp.groupInfos != null && bean.rsp.groupInfos.size() != 0) {
                this.layout.listView.setData(bean.rsp.groupInfos);
                this.layout.listView.setNextPageContext(bean.rsp.context);
                this.layout.listView.setEmptyEnabled(false);
            } else {
                // An empty context "" asks for the chart from its start. Cached beans with an
                // empty group list also land here and are fetched again.
                this.layout.listView.setData(null);
                this.layout.listView.setRefreshing();
                this.layout.listView.setNextPageContext("");
                this.layout.requestChart(this.layout.selectedSubId, "");
            }

        }
    }
}
