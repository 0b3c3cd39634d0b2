/*
 * Stores a TSimpleUserInfo under an encrypted integer friendId key.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TSimpleUserInfo;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Encrypt;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/**
 * 简单用户信息
 * 
 *
 */
@Table(version = 1)
public class SimpleUserRecord {
	@Encrypt
	@Id(strategy=1)
	public int friendId;
	
	@Column
	@Encrypt
	public TSimpleUserInfo userInfo = new TSimpleUserInfo();
		
	public SimpleUserRecord() {
		
	}
	
	/**
	 * A null simpleInfo keeps the freshly created empty TSimpleUserInfo, so this constructor never
	 * leaves userInfo null.
	 */
	public SimpleUserRecord(TSimpleUserInfo simpleInfo, int friendId) {
		
		this.friendId = friendId;
		if (simpleInfo != null) {
			userInfo = simpleInfo;
		}
	}
}
