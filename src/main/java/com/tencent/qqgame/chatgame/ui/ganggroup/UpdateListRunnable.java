/*
 * Carries a recommend list from a non-main caller of setRecommendList, then assigns it on the main
 * thread and notifies.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import java.util.List;

class UpdateListRunnable implements Runnable
{

	final List list;
	final RecommendChartAdapter owner;

	UpdateListRunnable(RecommendChartAdapter recommendchartadapter, List list1)
	{
		owner = recommendchartadapter;
		list = list1;
	}

	public void run()
	{
		owner.recommendList = list;
		owner.notifyDataSetChanged();
	}
}
