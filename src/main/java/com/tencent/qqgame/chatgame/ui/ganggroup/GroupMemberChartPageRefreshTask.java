/*
 * Runnable that loads the chart page at a fixed position. A tabbed page refreshes if empty; any
 * other page is cast to GroupMemberGameChartListView and initialized.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class GroupMemberChartPageRefreshTask implements Runnable {
    final GroupMemberGameChartLayout layout;
    final int position;

    GroupMemberChartPageRefreshTask(GroupMemberGameChartLayout chartlayout, int i) {
        layout = chartlayout;
        position = i;
    }

    public void run() {
        // The page is looked up when run, not when created, so listViews must still hold that
        // position at that time.
        View pageview = (View) layout.listViews.get(position);
        if (pageview instanceof GroupMemberGameChartListViewWithTabs) {
            ((GroupMemberGameChartListViewWithTabs) pageview).refreshIfEmpty();
        } else {
            ((GroupMemberGameChartListView) pageview).initView();
        }
    }
}
