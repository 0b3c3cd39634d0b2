/*
 * Database row that caches one total-brief ranking response under a row id.
 */
package com.tencent.qqgame.chatgame.ui.personal.bean;

import BelbeRa.TBodyGetPersonalRankTotalBriefListRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GetPersonalRankTotalBriefListRsp", version = 56)
public class PersonalRankTotalBriefListCache {
	/**
	 * TotalBriefResponseHandler uses rowId as the key for the chart view and the load time; only
	 * rows 0 and 1 reach an adapter.
	 */
	@Id(strategy = 1)
	public int rowId;

	@Column
	public TBodyGetPersonalRankTotalBriefListRsp rsp;

	public PersonalRankTotalBriefListCache() {
	}

	public PersonalRankTotalBriefListCache(int paramInt, TBodyGetPersonalRankTotalBriefListRsp paramTBodyGetPersonalRankTotalBriefListRsp) {
		this.rowId = paramInt;
		this.rsp = paramTBodyGetPersonalRankTotalBriefListRsp;
	}

	/**
	 * The text form shows only the class name and the response.
	 */
	public String toString() {
		return getClass().getSimpleName() + "  rsp = " + this.rsp;
	}
}
