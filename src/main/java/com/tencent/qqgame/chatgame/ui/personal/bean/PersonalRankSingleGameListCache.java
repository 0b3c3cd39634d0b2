/*
 * Database row that caches one single-game ranking response together with a key, a tag and a
 * status, mapped to a table by the db annotations.
 */
package com.tencent.qqgame.chatgame.ui.personal.bean;

import BelbeRa.TBodyGetPersonalRankSingleGameListRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GetPersonalRankSingleGameListRsp", version = 56)
public class PersonalRankSingleGameListCache {
	@Column
	public String cacheKey;

	@Column
	public String cacheTag;

	@Column
	public TBodyGetPersonalRankSingleGameListRsp rsp;

	@Id(strategy = 1)
	public int rowId;

	@Column
	public int status;

	public PersonalRankSingleGameListCache() {
		this.status = 0;
	}

	/**
	 * Both constructors start status at 0; this one then replaces it with the given value.
	 */
	public PersonalRankSingleGameListCache(int paramInt1, int paramInt2, String paramString1, String paramString2, TBodyGetPersonalRankSingleGameListRsp paramTBodyGetPersonalRankSingleGameListRsp) {
		this.status = 0;
		this.rowId = paramInt1;
		this.status = paramInt2;
		this.cacheKey = paramString1;
		this.cacheTag = paramString2;
		this.rsp = paramTBodyGetPersonalRankSingleGameListRsp;
	}

	/**
	 * Only the class name and the response appear in the text form.
	 */
	public String toString() {
		return getClass().getSimpleName() + "   mRsp = " + this.rsp;
	}
}
