/*
 * Maps one cached page of a group ranking response to a row of the annotated table. The row is
 * keyed by rankingId and also records the game package name, the game mode id and the page context
 * used for the request. The response object is stored whole as one column.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import BelbeRa.TBodyGetGroupChartByPageRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GetGroupChartResponse", version = 56)
public class GroupChartBean {

	@Id(strategy = 1)
	public int rankingId;

	@Column
	public String gamePkgName;
	/**
	 * Defaults to 0 when the bean is created through the empty constructor.
	 */
	@Column
	public int gameModeId = 0;

	@Column
	public String rsqPageContext;

	@Column
	public TBodyGetGroupChartByPageRsp rsp;
	
	public GroupChartBean(){}

	/**
	 * The argument order (rankingId, gameModeId, gamePkgName, ...) differs from the field order,
	 * so callers must pass the int mode before the package name.
	 */
	public GroupChartBean(int rankingId, int gameModeId, String gamePkgName, String rsqPageContext, TBodyGetGroupChartByPageRsp rsp) {
		this.rankingId = rankingId;
		this.gameModeId = gameModeId;
		this.gamePkgName = gamePkgName;
		this.rsqPageContext = rsqPageContext;
		this.rsp = rsp;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints rsp.context labelled as nextPage instead of the whole response. The ternary
		// yields null when rsp is null, so a bean without a response still prints.
		builder.append(GroupChartBean.class.getSimpleName()).append("  mRankingId = ").append(rankingId).append("  mGamePkgName = ")
				.append(gamePkgName).append("  mGameModeId = ").append(gameModeId).append("  mRsqPageContext = ").append(rsqPageContext)
				.append("   nextPage = ").append(rsp == null ? null : rsp.context);
		return builder.toString();
	}
}
