/*
 * Holds the three top slots of one tops row. The fields are declared second, first, third, but
 * each is looked up by its own id.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

/**
 * <p>
 * <b>Top列表项持有者</b>
 * </p>
 * 
 */
public class GroupChartTopsHolder {
    final GroupChartListViewWithTops tops;
    public GroupChartTopsHolder(GroupChartListViewWithTops tops) {
        this.tops = tops;
    }
    /** 前三专区的第二名 */
    GroupChartTopItem second;
    /** 前三专区的第一名 */
    GroupChartTopItem first;
    /** 前三专区的第三名 */
    GroupChartTopItem third;
}
