package com.tencent.qqgame.chatgame.ui.groupchart;

/**
 * 排行榜刷新任务
 */
class GroupChartRefreshTask implements Runnable {

    /** 排行榜布局 */
	final GroupChartLayout layout;
    /** 排行榜列表 */
	final GroupChartListView listView;

	/**
	 * 构造函数
	 * @param layout 排行榜布局
	 * @param listView 排行榜列表
	 */
	GroupChartRefreshTask(GroupChartLayout layout, GroupChartListView listView) {
		this.layout = layout;
		this.listView = listView;
	}

	/** 运行任务 */
	@Override
	public void run() {
        // Starts a refresh on the list this task was created for.
        listView.startRefresh();
	}
}
