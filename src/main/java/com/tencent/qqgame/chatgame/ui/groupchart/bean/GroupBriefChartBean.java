/*
 * Maps one cached brief group-chart response to a row of the database table named in the
 * annotation. chartLocationId is the row key and the whole response object is stored as one
 * column. Both constructors only assign fields.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import BelbeRa.TBodyGetGroupChartBriefInfoRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GetGroupBriefChartResponse", version = 56)
public class GroupBriefChartBean {

	@Id(strategy = 1)
	public int chartLocationId;

	@Column
	public TBodyGetGroupChartBriefInfoRsp rsp;
	
	/**
	 * The empty constructor leaves chartLocationId at 0 and rsp at null.
	 */
	public GroupBriefChartBean(){}

	public GroupBriefChartBean(int chartLocationId, TBodyGetGroupChartBriefInfoRsp rsp) {
		this.chartLocationId = chartLocationId;
		this.rsp = rsp;
	}

	@Override
	public String toString() {
		// String concatenation turns a null rsp into the text "null", so toString never throws on
		// an unset response.
		return GroupBriefChartBean.class.getSimpleName() + "  mChartLocationId = " + chartLocationId + "  rsp = " + rsp;
	}
}
