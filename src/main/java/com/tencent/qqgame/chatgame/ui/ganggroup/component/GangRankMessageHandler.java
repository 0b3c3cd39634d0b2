/*
 * Receives chart-list results for GangRankPanel and updates its sections through the panel's
 * package-private fields and methods. It handles only message code 10, carrying an Object[] of
 * {request, response}. A successful reply (arg1 0) is bound through bindChartInfos; afterwards
 * each empty rank list hides its rows, and if both are empty the whole panel is hidden.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import BelbeRa.TBodyGetGroupMemberChartListReq;
import BelbeRa.TBodyGetGroupMemberChartListRsp;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

import java.util.ArrayList;

class GangRankMessageHandler extends BaseDataObserver
{

    @Override
	public void onNotify(Object msg)
    {
        if(!(msg instanceof Message))
            return;
        Message message = (Message)msg;
        switch(message.what)
        {
        case 10:
            Object[] obj = (Object[])message.obj;
            // Malformed payloads are dropped silently.
            if(obj == null || obj.length < 2 || !(obj[1] instanceof TBodyGetGroupMemberChartListRsp) || !(obj[0] instanceof TBodyGetGroupMemberChartListReq))
                break;
            // A reply for another group is ignored, so a late answer cannot overwrite the current
            // group's ranks; with no group set, any reply passes.
            if(_rankPanel.group != null && _rankPanel.group.groupId != ((TBodyGetGroupMemberChartListReq)obj[0]).groupId)
                break;
            // On failure the lists keep their previous contents, so earlier ranks stay visible
            // unless they were empty.
            if(message.arg1 == 0)
            {
                _rankPanel.rootView.setVisibility(0);
                ArrayList arraylist1 = ((TBodyGetGroupMemberChartListRsp)obj[1]).groupChartInfoList;
                _rankPanel.bindChartInfos(arraylist1);
            }
            if(_rankPanel.scoreRankList.isEmpty())
                _rankPanel.hideScoreRanks();
            if(_rankPanel.moneyRankList.isEmpty())
                _rankPanel.hideMoneyRanks();
            if(_rankPanel.scoreRankList.isEmpty() && _rankPanel.moneyRankList.isEmpty())
            {
                if(_rankPanel.rootView != null)
                    _rankPanel.rootView.setVisibility(8);
            } else
            if(_rankPanel.rootView != null)
                _rankPanel.rootView.setVisibility(0);
            break;

        default:
            break;
        }
    }

    final GangRankPanel _rankPanel;

    GangRankMessageHandler(GangRankPanel gangrankpanel)
    {
        super();
        _rankPanel = gangrankpanel;

    }
}
