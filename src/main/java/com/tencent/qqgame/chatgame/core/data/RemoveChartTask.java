/*
 * Runnable that removes from the manager's in-memory list the first chart matching a ranking id,
 * game mode and package name by containsChart's rule; database rows stay.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.text.TextUtils;

import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

import java.util.Iterator;

class RemoveChartTask implements Runnable {
    final GroupChartManager owner;
    final int groupId;
    final int rankingId;
    final String gamePkgName;

    RemoveChartTask(GroupChartManager owner, int groupId, int rankingId, String gamePkgName) {
        this.owner = owner;
        this.groupId = groupId;
        this.rankingId = rankingId;
        this.gamePkgName = gamePkgName;
    }

    @Override
    public void run() {
        Iterator iterator = owner.chartList.iterator();

        while(iterator.hasNext()) {
            GroupChartBean chart = (GroupChartBean)iterator.next();
            if(chart.rankingId == this.groupId && chart.gameModeId == this.rankingId && (TextUtils.isEmpty(chart.gamePkgName) && TextUtils.isEmpty(this.gamePkgName) || !TextUtils.isEmpty(chart.gamePkgName) && chart.gamePkgName.equals(this.gamePkgName))) {
                // Breaking right after removing through the list rather than the iterator avoids
                // advancing the iterator over a modified list, which would throw
                // ConcurrentModificationException.
                owner.chartList.remove(chart);
                break;
            }
        }

    }
}
