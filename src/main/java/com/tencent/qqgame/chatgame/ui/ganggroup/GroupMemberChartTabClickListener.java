/*
 * Switches the chart layout to the tab whose index is stored in the clicked view's tag; the tag
 * must be an Integer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

public class GroupMemberChartTabClickListener implements View.OnClickListener {

    final GroupMemberGameChartLayout layout;

    public GroupMemberChartTabClickListener(GroupMemberGameChartLayout chartlayout) {
        super();
        this.layout = chartlayout;
    }

    @Override
    public void onClick(View view) {
        layout.setCurrentTab((Integer) view.getTag(), true);
    }

}
