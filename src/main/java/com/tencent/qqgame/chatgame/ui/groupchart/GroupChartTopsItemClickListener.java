/*
 * Handles taps on rows of a chart list with tops. Only rows whose adapter item is a
 * TGroupInfo4Chart react: the group id goes to the avatar listener, and a page report starts when
 * clickStaticsId is set.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupInfo4Chart;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class GroupChartTopsItemClickListener implements AdapterView.OnItemClickListener {

    final GroupChartListViewWithTops tops;

    GroupChartTopsItemClickListener(GroupChartListViewWithTops tops) {
        this.tops = tops;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the ListView's own adapter, so position is used exactly as the click
        // reports it, with no header adjustment.
        Object item = ((ListView) tops.getRefreshableView()).getAdapter().getItem(position);
        if (item instanceof TGroupInfo4Chart) {
            TGroupInfo4Chart group = (TGroupInfo4Chart) item;
            try {
                if (tops.avatarListener != null) {
                    // The listener gets position plus 2, so a tap at adapter position 1 is passed
                    // on as 3.
                    tops.avatarListener.onAvatarClick(group.groupBriefInfo.id, position+2);
                }
                if (tops.clickStaticsId != -1) {
                    ReportAgent.onPageStart(tops.clickStaticsId, tops.getContext());
                }
            } catch (Exception e) {
                LogUtil.e("GroupChartListViewWithTops", e.getMessage());
            }
        }
    }
}
