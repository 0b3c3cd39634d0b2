/*
 * Converts a TGroupChartInfo into one flat chart row. Only the first entry of groupInfos is read,
 * and every chart-level field is copied only when that list is non-null and non-empty. Otherwise
 * every field keeps its default: rank 0, strings null, rankChange 0.
 */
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
    public TGroupBriefInfo groupInfo;
    /**
     * The gang's game package, the key the chart pages take.
     */
    public String groupId;
    public int lastRank;
    public int rank;
    public String score;
    public int type;
    public int chartId;
    public String title;
    public String chartSubName;
    public int gameId;
    public String gamePkgName;
    public int displayType;
    /**
     * Index in the panel's list, set by the panel.
     */
    public int position;
    
    //榜单进步程度
    public int rankChange = 0;
    public int rankOffset = 0;

    public ChartInfo() {
    }

    public ChartInfo(TGroupChartInfo pipe) {
        ArrayList<TGroupInfo4Chart> groupInfo4ChartList = pipe.groupInfos;

        if (groupInfo4ChartList != null && groupInfo4ChartList.size() > 0) {
            TGroupInfo4Chart groupInfo4Chart = groupInfo4ChartList.get(0);

            rank = groupInfo4Chart.order;
            averageScore = groupInfo4Chart.averageScore;
            groupInfo = groupInfo4Chart.groupBriefInfo;
            if (groupInfo != null && groupInfo.relatedGame != null) {
                // groupId stays null when groupBriefInfo or its relatedGame is null.
                groupId = groupInfo.relatedGame.gamePkgName;
            }
            // lastRank feeds rankChange below: rank 3 with lastRank 5 gives -2, a move to a
            // smaller rank number, while a positive value is a move to a larger one. rankOffset is
            // never set by this constructor.
            lastRank = groupInfo4Chart.lastOrder;
            score = groupInfo4Chart.score;
            displayType = groupInfo4Chart.scoreType;
            chartId = pipe.chartId;
            title = pipe.chartName;
            chartSubName = pipe.chartSubName;
            gameId = pipe.subChartId;
            gamePkgName = pipe.gamePkgName;
            // type and chartId both take pipe.chartId.
            type = pipe.chartId;
            //帮会所在的排名变化
            rankChange = rank - lastRank;
        }
    }

}
