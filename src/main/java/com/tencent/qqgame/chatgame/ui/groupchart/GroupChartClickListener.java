package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupChartInfo;

/**
 * 排行榜点击监听
 */
public interface GroupChartClickListener {

	/**
	 * 排行榜点击
	 * @param result 排行榜信息
	 * @param clickIndex 点击索引
	 */
	void onChartClick(TGroupChartInfo result, int clickIndex);

}
