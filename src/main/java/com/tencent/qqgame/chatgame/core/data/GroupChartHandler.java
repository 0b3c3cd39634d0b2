/*
 * Processes replies to chart requests on the looper it is built with. Each paged result is folded
 * into the manager's caches and database, and the result is then posted to the main thread for the
 * join-tag observers. The what code picks the payload: 1 is a chart page, 2 is a group brief page,
 * and 3 and 4 are forwarded as they are. For both page kinds, the cached entry's response context
 * is compared with the incoming page's request context to decide whether to merge, replace or keep
 * the cache.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

class GroupChartHandler extends Handler {
    final GroupChartManager owner;

    GroupChartHandler(GroupChartManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Stays null for a what other than 1 to 4, and that null is still dispatched.
        Object result = null;
        // arg1 == -1 marks a failed request; its payload is passed on unchanged
        if(msg.arg1 == -1) {
            owner.cacheWriter.dispatch(JoinObserver.TAG, msg.obj);
        } else {
            switch(msg.what) {
                case 1:
                    GroupChartBean chart = (GroupChartBean)msg.obj;
                    result = chart;
                    // A chart the cache lacks is stored as is; containsChart and findChart share
                    // one match rule, so cachedChart below is never null.
                    if(!owner.containsChart(chart, owner.chartList)) {
                        owner.addChart(chart);
                    } else {
                        GroupChartBean cachedChart = owner.findChart(chart, owner.chartList);
                        String chartContext = cachedChart.rsp.context;
                        // Matching contexts mean this page continues the cached one, e.g. cached
                        // rsp.context "c2" and a page requested with "c2": its groups are merged
                        // into the cached chart, which becomes the result.
                        if(!TextUtils.isEmpty(chartContext) && chartContext.equals(chart.rsqPageContext)) {
                            owner.mergeChart(cachedChart, chart);
                            result = cachedChart;
                        } else if(TextUtils.isEmpty(chart.rsqPageContext)) {
                            owner.chartList.remove(cachedChart);
                            owner.addChart(chart);
                        } else {
                            result = cachedChart;
                        }
                    }
                    break;
                case 2:
                    GroupBriefChartPageBean page = (GroupBriefChartPageBean)msg.obj;
                    result = page;
                    if(!owner.groupCache.containsKey(page.chartId)) {
                        owner.putGroupChart(page.chartId, page);
                    } else {
                        GroupBriefChartPageBean cachedPage = (GroupBriefChartPageBean)owner.groupCache.get(page.chartId);
                        String pageContext = cachedPage.rsp.context;
                        if(!TextUtils.isEmpty(pageContext) && pageContext.equals(page.rsqPageContext)) {
                            owner.mergeGroupChart(cachedPage, page);
                            result = cachedPage;
                        } else if(TextUtils.isEmpty(page.rsqPageContext)) {
                            owner.putGroupChart(page.chartId, page);
                            result = page;
                        } else {
                            result = cachedPage;
                        }
                    }
                    break;
                case 3:
                    result = msg.obj;
                    break;
                case 4:
                    // Malformed payloads return without dispatching anything, unlike every other
                    // case.
                    if(msg.obj == null || !(msg.obj instanceof Object[]))
                        return;

                    Object[] args = (Object[])msg.obj;
                    if(args.length < 2)
                        return;
                    result = msg.obj;
            }

            // Results from this branch reach observers on the main thread, while the failure
            // branch above dispatches on this handler's own thread.
            ThreadUtils.postToMain(new DispatchResultTask(this, result));
        }

    }
}
