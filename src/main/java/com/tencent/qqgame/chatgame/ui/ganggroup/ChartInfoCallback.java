/*
 * Refills the presenter's shared groupList from a brief chart response. Each group info of the
 * first chart is wrapped as a GroupChartForRecommend, and then refresh is called, which shows that
 * list only when the user has no created or joined gangs.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupInfo4Chart;

import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartForRecommend;

import java.util.Iterator;

class ChartInfoCallback extends JoinObserver
{

	final GroupChartHomePresenter owner;

	ChartInfoCallback(GroupChartHomePresenter groupcharthomepresenter)
	{
		owner = groupcharthomepresenter;
	}

	public void onNotify(Object obj)
	{
		if (obj instanceof GroupBriefChartBean)
		{
			GroupBriefChartBean bean = (GroupBriefChartBean) obj;
			// A missing or empty chart list returns before the clear, so the earlier
			// recommendations stay in place.
			if (bean.rsp == null || bean.rsp.groupChartInfoList == null
					|| bean.rsp.groupChartInfoList.size() == 0)
				return;
			owner.groupList.clear();
			TGroupChartInfo tchart = (TGroupChartInfo) bean.rsp.groupChartInfoList
					.get(0);
			if (tchart != null && tchart.groupInfos != null)
			{
				for (Iterator i = tchart.groupInfos.iterator(); i.hasNext(); owner.groupList
						.add(new GroupChartForRecommend((TGroupInfo4Chart) i
								.next())))
					;
			}
			owner.refresh();
		}
	}
}
