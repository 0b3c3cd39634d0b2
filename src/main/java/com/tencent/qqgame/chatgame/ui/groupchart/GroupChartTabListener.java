package com.tencent.qqgame.chatgame.ui.groupchart;

/**
 * 排行榜Tab监听
 */
public interface GroupChartTabListener {

	/**
	 * Tab选择
	 * @param position 点击位置
	 */
	void onTabSelected(int position);

}
