/*
 * Opens the member detail for a tapped ranking row. It reads the TGroupUserInfo4Chart at the
 * clicked position from the list's adapter and passes its uid to ChatDataManager's app.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupUserInfo4Chart;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 某个成员列表项的点击事件监听器
 *
 */
class GroupMemberChartItemClickListener implements AdapterView.OnItemClickListener {

    final GroupMemberGameChartListView view;

    GroupMemberChartItemClickListener(GroupMemberGameChartListView groupmembergamechartlistview) {
        super();
        this.view = groupmembergamechartlistview;
    }

    public void onItemClick(AdapterView adapterview, View listitemview, int pos, long id) {
        // Any failure, such as a wrong item type or a bad position, is swallowed and the click
        // does nothing.
        try {
            // The item is taken from the inner ListView's adapter, not from the AdapterView
            // argument.
            ListAdapter adapter = ((ListView) view.getRefreshableView()).getAdapter();
            TGroupUserInfo4Chart userinfo4chart1 = (TGroupUserInfo4Chart) adapter.getItem(pos);
            long touin = userinfo4chart1.groupUserInfo.uid;
            ChatDataManager.getApp().openMemberDetail(touin, true, view.getContext());
        } catch (Exception exception) {

        }
        return;
    }
}
