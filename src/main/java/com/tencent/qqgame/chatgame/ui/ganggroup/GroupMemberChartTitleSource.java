/*
 * Exposes the chart layout's title field as the title and its panel id as the description, both
 * read at each call.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class GroupMemberChartTitleSource implements ChartTitleSource {

    final GroupMemberGameChartLayout layout;

    GroupMemberChartTitleSource(GroupMemberGameChartLayout gamechartlayout) {
        super();
        this.layout = gamechartlayout;
    }

    @Override
    public String getTitle() {
        return layout.title;
    }

    @Override
    public String getDescription() {
        return layout.getPanelId();
    }

}
