/*
 * Takes data-load results and pushes them into the GroupChartLayout list view stored under the
 * result's chart id in listViewsByType. Brief chart pages are handled only for ids 2 and 3. Full
 * chart results are handled only for ranking id 1 with an empty game package. A null rsp counts as
 * failure: the list ends its refresh and shows its empty state only if it holds no rows yet.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupInfo4Chart;

import android.text.TextUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

import java.util.ArrayList;

/**
 * 排行榜数据回调
 */
class GroupChartDataCallback extends JoinObserver {

	/** 排行榜布局 */
	final GroupChartLayout layout;

	/**
	 * 构造函数
	 * @param layout 排行榜布局
	 */
	GroupChartDataCallback(GroupChartLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onNotify(Object data) {
		// The loading indicator is hidden for every notification, including the results ignored
		// below.
		ChatDataManager.getApp().hideLoading(layout.getContext());
		if (data instanceof GroupBriefChartPageBean) {
			GroupBriefChartPageBean result = (GroupBriefChartPageBean) data;
			GroupChartListView listView = layout.listViewsByType.get(result.chartId);
			boolean isSuccess = result.rsp == null ? false : true;
			if (result.chartId == 2 || result.chartId == 3) {
				if (isSuccess) {
					listView.setRefreshComplete(isSuccess);
					// The paging context is stored so the next page request continues from this
					// response.
					listView.setNextPageContext(result.rsp.context);
					HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) ((ListView) listView.getRefreshableView()).getAdapter();
					
					ArrayList<TGroupChartInfo> validData = result.rsp.groupChartInfoList;
					// Only chart id 2 goes through the layout's visibility filter. Id 3 is shown
					// as received.
					if (result.chartId == 2) {
						validData = layout.filterVisibleCharts(validData);
					}
					if(validData != null && validData.size() > 0) {
						listView.setEmptyEnabled(false);
					} else {
						listView.setEmptyEnabled(true);
					}
					// The ListView wraps its adapter in a HeaderViewListAdapter, so the category
					// adapter must be unwrapped before its items are replaced.
					GroupChartCategoryAdapter adapter = (GroupChartCategoryAdapter) headerViewListAdapter.getWrappedAdapter();
					adapter.setItems(validData);
				} else {
					listView.setRefreshComplete(isSuccess);
					// A failed refresh keeps whatever rows are already loaded and switches to the
					// empty view only when there are none.
					if(listView.getDataCount() == 0) {
						listView.setEmptyEnabled(true);
					}
				}
			}
        } else if (data instanceof GroupChartBean) {
            GroupChartBean result = (GroupChartBean) data;
            GroupChartListView listView = layout.listViewsByType.get(result.rankingId);
            boolean isSuccess = result.rsp == null ? false : true;
            if (result.rankingId == 1 && TextUtils.isEmpty(result.gamePkgName)) {
            	if (isSuccess) {
            		listView.setRefreshComplete(isSuccess);
            		listView.setNextPageContext(result.rsp.context);
            		if(result.rsp.groupInfos != null && result.rsp.groupInfos.size() > 0) {
            			// Entries from index 3 on have averageScore overwritten with a fixed
            			// label. With 5 groups, indices 3 and 4 change and the first three keep
            			// their own values. GroupChartListAdapter shows any non-empty averageScore
            			// as the sub-score.
            			if(result.rsp.groupInfos.size() > 3) {
            				for (int i = 3, count = result.rsp.groupInfos.size(); i < count; i++) {
            					((TGroupInfo4Chart) result.rsp.groupInfos.get(i)).averageScore = "活跃值";
            				}
            			}
            			listView.setEmptyEnabled(false);
            		} else {
            			listView.setEmptyEnabled(true);
            		}
            		((GroupChartListViewWithTops) listView).setData(result.rsp.groupInfos);
            	} else {
            		listView.setRefreshComplete(isSuccess);
            		if(listView.getDataCount() == 0) {
            			listView.setEmptyEnabled(true);
            		}
            	}
            }
        }
    }
}
