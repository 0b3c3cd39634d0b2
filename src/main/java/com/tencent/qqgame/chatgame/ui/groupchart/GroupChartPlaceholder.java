package com.tencent.qqgame.chatgame.ui.groupchart;

/**
 * 排行榜占位符
 */
class GroupChartPlaceholder {
	
}
