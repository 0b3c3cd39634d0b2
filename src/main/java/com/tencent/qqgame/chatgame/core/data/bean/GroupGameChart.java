package com.tencent.qqgame.chatgame.core.data.bean;

import BelbeRa.TBodyGetGroupMemberGameChartRsp;

/**
 * One cached member game chart of a group, keyed by group, chart, sub chart and game package. The
 * reply's pages are merged into chartRsp as they arrive.
 */
public class GroupGameChart
{
  public long groupId;
  public int chartId;
  public int subChartId;
  public String gamePkgName;
  public TBodyGetGroupMemberGameChartRsp chartRsp;

  public GroupGameChart(long groupId, int chartId, int subChartId, String gamePkgName, TBodyGetGroupMemberGameChartRsp chartRsp)
  {
    this.groupId = groupId;
    this.chartId = chartId;
    this.subChartId = subChartId;
    this.gamePkgName = gamePkgName;
    this.chartRsp = chartRsp;
  }
}
