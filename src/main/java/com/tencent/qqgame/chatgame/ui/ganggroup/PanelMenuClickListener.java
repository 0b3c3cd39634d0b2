/*
 * Menu button handler for floating panels. It picks a menu page id from the panel's concrete type:
 * 1001 to 1004, or 0 for any other panel. It reports a page-start event for the first three types
 * and opens a MenuPopWindow below the button, passing that id and an intent with the panel's id
 * and title.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Intent;
import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.groupchart.GameGroupChartLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartLayout;
import com.tencent.qqgame.chatgame.ui.widget.MenuPopWindow;

final class PanelMenuClickListener implements View.OnClickListener {
    final BaseFloatPanel panel;

    PanelMenuClickListener(BaseFloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        int pageId;
        LogUtil.d("GroupListLayout", "pop group main menu");
        Intent intent = new Intent();
        if (this.panel instanceof GroupChartLayout) {
            pageId = 1001;
            ReportAgent.onPageStart(1163, v.getContext());
        } else if (this.panel instanceof GameGroupChartLayout) {
            pageId = 1002;
            ReportAgent.onPageStart(1166, v.getContext());
        } else if (this.panel instanceof GroupHomePageLayout) {
            pageId = 1003;
            ReportAgent.onPageStart(1201, v.getContext());
        } else if (this.panel instanceof GroupListLayout) {
            pageId = 1004;
        } else {
            pageId = 0;
        }
        // The "pageId" extra holds the panel's getPanelId() and "lastPageId" holds its title. The
        // local pageId goes only to the MenuPopWindow constructor.
        intent.putExtra("pageId", this.panel.getPanelId());
        intent.putExtra("lastPageId", this.panel.title);
        new MenuPopWindow(v, true, pageId, intent).showAsDropDown();
    }
}
