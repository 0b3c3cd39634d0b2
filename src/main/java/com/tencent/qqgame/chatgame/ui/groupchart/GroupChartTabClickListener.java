/*
 * Turns a tab click into a tab selection on the layout. The tab index is read from the clicked
 * view's tag, which must hold an Integer.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.view.View;

/**
 * 排行榜Tab点击监听
 */
public class GroupChartTabClickListener implements View.OnClickListener {

    /** 排行榜布局 */
	final GroupChartLayout layout;
	
	/**
	 * 构造函数
	 * @param layout 排行榜布局
	 */
    public GroupChartTabClickListener(GroupChartLayout layout) {
        this.layout = layout;
    }

    /** 点击事件 */
    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        layout.selectTab(index, true);
    }
}
