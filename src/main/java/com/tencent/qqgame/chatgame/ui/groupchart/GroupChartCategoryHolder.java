/*
 * Caches one category row's views, so getView fills a recycled row without repeating findViewById
 * lookups. The adapter reference is fixed when the holder is built.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.view.View;
import android.widget.TextView;

/**
 * 排行榜持有者
 */
class GroupChartCategoryHolder {
	
	/** 导航栏左侧视图 */
    View navLeftView;
    /** 导航栏游戏 */
    TextView navGame;
    /** 导航栏游戏模式 */
    TextView navGameMode;
    /** 第一 */
    GroupChartTopItem first;
    /** 第二 */
    GroupChartTopItem second;
    /** 第三 */
    GroupChartTopItem third;
    /** 类别 */
	View category;
	
	/** 类别适配器 */
	final GroupChartCategoryAdapter adapter;
	
	GroupChartCategoryHolder(GroupChartCategoryAdapter adapter) {
		this.adapter = adapter;
	}
	
}
