package com.tencent.qqgame.chatgame.core.data.basedata;

import BelbeRa.TGroupBriefInfo;
import BelbeRa.TGroupChartInfo;
import BelbeRa.TGroupInfo4Chart;

import java.util.ArrayList;

/**
 * 排行榜信息
 */
public class ChartInfo {

    public String averageScore;
    public TGroupBriefInfo groupBriefInfo;
    public int lastRank;
    public int rank;
    public String score;
    public int scoreType;
    public int chartId;
    public String chartName;
    public String chartSubName;
    public int subChartId;
    public String gamePkgName;
    public int showFlag;
    
    //榜单进步程度
    public int rankChange = 0;
    /**
     * Nothing here assigns this field, so it stays 0.
     */
    public int rankOffset = 0;

    public ChartInfo() {
    }

    /**
     * Only the first entry of groupInfos is used. With a null or empty list every field, including
     * the chart id and names, keeps its default.
     */
    public ChartInfo(TGroupChartInfo pipe) {
        ArrayList<TGroupInfo4Chart> groupInfo4ChartList = pipe.groupInfos;

        if (groupInfo4ChartList != null && groupInfo4ChartList.size() > 0) {
            TGroupInfo4Chart groupInfo4Chart = groupInfo4ChartList.get(0);

            rank = groupInfo4Chart.order;
            averageScore = groupInfo4Chart.averageScore;
            groupBriefInfo = groupInfo4Chart.groupBriefInfo;
            lastRank = groupInfo4Chart.lastOrder;
            score = groupInfo4Chart.score;
            scoreType = groupInfo4Chart.scoreType;
            chartId = pipe.chartId;
            chartName = pipe.chartName;
            chartSubName = pipe.chartSubName;
            subChartId = pipe.subChartId;
            gamePkgName = pipe.gamePkgName;
            showFlag = pipe.showFlag;
            //帮会所在的排名变化
            rankChange = rank - lastRank;
        }
    }

}
