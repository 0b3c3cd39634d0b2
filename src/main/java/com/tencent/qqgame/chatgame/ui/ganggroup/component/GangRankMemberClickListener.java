/*
 * Click handler for one ranked member's avatar: it opens that member's user card and reports
 * action "13" with index + 1 as the position, so slot indexes 0–7 report as 1–8.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import BelbeRa.TGroupUserInfo4Chart;

import android.view.View;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GangRankMemberClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        ChatDataManager.getApp().openUserCard(chart.groupUserInfo.uid, true, _rankPanel.context);
        ReportAgent.reportDopAction(_rankPanel.host.getStatPage(), _rankPanel.host.getStatFrom(), "13", index + 1, "200", "");
    }

    final GangRankPanel _rankPanel;
    final TGroupUserInfo4Chart chart;
    final int index;

    /**
     * index is the slot chosen by GangRankPanel's bind methods: 0–3 for score rows, 4–7 for money
     * rows.
     */
    GangRankMemberClickListener(GangRankPanel gangrankpanel, TGroupUserInfo4Chart tgroupuserinfo4chart, int i)
    {
        super();
        _rankPanel = gangrankpanel;
        chart = tgroupuserinfo4chart;
        index = i;
    }
}
