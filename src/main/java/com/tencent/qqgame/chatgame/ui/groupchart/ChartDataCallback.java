/*
 * Receives the answers to the chart layout's two requests and writes them into that layout's
 * shared state. A GroupChartBean is one page of ranked groups for one sub-chart; it updates the
 * list, the paging context, the empty view and the per-sub-chart cache. An Object[] pair is the
 * sub-chart list; it rebuilds the layout's models, selects the first one and asks the layout to
 * refresh.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.SubChartBriefInfo;
import BelbeRa.TBodyGetSubChartBriefInfoReq;
import BelbeRa.TBodyGetSubChartBriefInfoRsp;
import BelbeRa.TGroupInfo4Chart;

import android.text.TextUtils;

import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.callback.JoinObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

import java.util.ArrayList;
import java.util.Iterator;

class ChartDataCallback extends JoinObserver {
    final GameGroupChartLayout layout;

    ChartDataCallback (GameGroupChartLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onNotify (Object data) {
        boolean success = true;
        if(data instanceof GroupChartBean) {
            GroupChartBean bean = (GroupChartBean)data;
            if(bean.rsp == null) {
                success = false;
            }

            // Answers for any sub-chart other than the selected one are dropped and not cached, so
            // a late reply cannot overwrite the current tab.
            if(bean.gameModeId == this.layout.selectedSubId) {
                if(success) {
                    this.layout.hideLoading();
                    this.layout.listView.setRefreshComplete(success);
                    this.layout.listView.setNextPageContext(bean.rsp.context);
                    // Only successful beans are cached here, and ChartTabSelector reads this cache
                    // relying on rsp being non-null.
                    this.layout.tabViews.put(bean.gameModeId, bean);
                    if(bean.rsp.groupInfos != null && bean.rsp.groupInfos.size() > 0) {
                        this.layout.listView.setEmptyEnabled(false);

                        try {
                            long totalScore;
                            // Averages are computed for every chart type except 3.
                            if(this.layout.chartType.typeId != 3) {

                                for(Iterator iterator = bean.rsp.groupInfos.iterator(); iterator.hasNext();) {
                                    TGroupInfo4Chart info = (TGroupInfo4Chart)iterator.next();
                                    if(!TextUtils.isEmpty(info.score)) {
                                        // This is long division per member: a score of "1000" with
                                        // 3 members gives 333 before formatting. A member count of
                                        // 0 falls back to the full total, so there is no division
                                        // by zero.
                                        totalScore = Long.parseLong(info.score);
                                        if(info.groupBriefInfo.memberNum == 0) {
                                            info.averageScore = "\u5e73\u5747" + ChatUtils.formatCount("" + totalScore);
                                        } else {
                                            info.averageScore = "\u5e73\u5747" + ChatUtils.formatCount("" + totalScore / info.groupBriefInfo.memberNum);
                                        }
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric score ends the whole loop, so later groups keep their
                            // previous averageScore, and the list is still shown below.
                            ;
                        }
                    } else {
                        this.layout.listView.setEmptyEnabled(true);
                    }

                    this.layout.listView.setData(bean.rsp.groupInfos);
                } else {
                    // A failure keeps any rows already shown and turns on the empty view only when
                    // there are none.
                    this.layout.listView.setRefreshComplete(success);
                    if(this.layout.listView.getDataCount() == 0) {
                        this.layout.listView.setEmptyEnabled(true);
                    }
                }
            }
        } else if(data != null && data instanceof Object[]) {
            Object[] result = (Object[])data;
            // The request must come first and the answer second, and the request's pkgName must
            // equal this layout's groupId; any other reply is ignored.
            if(result.length >= 2 && result[0] instanceof TBodyGetSubChartBriefInfoReq && this.layout.groupId.equals(((TBodyGetSubChartBriefInfoReq)result[0]).pkgName)) {
                // A String answer marks a failed sub-chart request.
                if(result[1] instanceof String) {
                    this.layout.listView.setRefreshComplete(false);
                    if(this.layout.listView.getDataCount() == 0) {
                        this.layout.listView.setEmptyEnabled(true);
                    }

                    this.layout.hideLoading();
                } else if(result[1] instanceof TBodyGetSubChartBriefInfoRsp) {
                    TBodyGetSubChartBriefInfoRsp rsp = (TBodyGetSubChartBriefInfoRsp)result[1];
                    this.layout.models = new ArrayList(rsp.subChartBriefInfoList.size());
                    Iterator iterator = rsp.subChartBriefInfoList.iterator();

                    while(iterator.hasNext()) {
                        SubChartBriefInfo info = (SubChartBriefInfo)iterator.next();
                        this.layout.models.add(new GameModelBean(info.subChartId, info.subChartName));
                    }

                    // With no sub-charts the layout is marked loaded, and selectedSubId keeps its
                    // old value.
                    if(this.layout.models.size() == 0) {
                        this.layout.hasLoaded = true;
                    }

                    if(this.layout.models.size() > 0) {
                        GameModelBean first = (GameModelBean)this.layout.models.get(0);
                        this.layout.selectedSubId = first.modelId;
                    }

                    this.layout.setModels(this.layout.models);
                    // The models and the selected id are set before refreshIfEmpty so that the
                    // refresh sees them.
                    this.layout.refreshIfEmpty();
                }
            }
        }

    }
}
