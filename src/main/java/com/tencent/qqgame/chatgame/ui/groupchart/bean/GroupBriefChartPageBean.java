/*
 * Maps one cached page of a brief group-chart response to a row of the annotated table. The row is
 * keyed by chartId and holds the page context string in its own column next to the response
 * object.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import BelbeRa.TBodyGetGroupBriefChartByPageRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GetGroupBriefChartByPageResponse", version = 56)
public class GroupBriefChartPageBean {

	@Id(strategy = 1)
	public int chartId;

	/**
	 * The page context is stored separately from the response body. It stays null when the bean is
	 * built with the empty constructor.
	 */
	@Column
	public String rsqPageContext;

	@Column
	public TBodyGetGroupBriefChartByPageRsp rsp;
	
	public GroupBriefChartPageBean(){}

	/**
	 * Arguments are assigned directly to fields with no checks, so null context or response values
	 * are stored as given.
	 */
	public GroupBriefChartPageBean(int chartId, String rsqPageContext, TBodyGetGroupBriefChartByPageRsp rsp) {
		this.chartId = chartId;
		this.rsqPageContext = rsqPageContext;
		this.rsp = rsp;
	}

	@Override
	public String toString() {
		// The output includes the raw response through its own toString. Null fields print as
		// "null" instead of failing.
		return GroupBriefChartPageBean.class.getSimpleName() + "  mChartId = " + chartId + "   mRsqPageContext = " + rsqPageContext
				+ "  rsp = " + rsp;
	}
}
