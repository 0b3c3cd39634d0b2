/*
 * Handles an avatar tap in the chart list by opening that group's detail page, then sending a
 * report whose action code depends on the layout's chart type id. Type ids other than 3 and 4 open
 * the page but report nothing.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ChartAvatarClickHandler implements AvatarClickListener {
    final GameGroupChartLayout layout;

    ChartAvatarClickHandler (GameGroupChartLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAvatarClick (long groupId, int order) {
        // The detail page opens first, so it opens even when no report branch matches.
        ChatDataManager.getApp().openGroupDetail(this.layout.getContext(), groupId, -1, null, null);
        if(this.layout.chartType.typeId == 3) {
            ReportAgent.reportDopAction(this.layout.title, this.layout.getPanelId(), "10", order, "200", "");
        } else if(this.layout.chartType.typeId == 4) {
            LogUtil.d("", "mChartType.mChartTypeId = ECHARTID._ECHARTID_GAMESCORE");
            ReportAgent.reportDopAction(this.layout.title, this.layout.getPanelId(), "05", order, "200", "");
        }

    }
}
