/*
 * Table version 1 row that stores one TSimpleUserInfo keyed by groupID, with both fields marked
 * @Encrypt.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TSimpleUserInfo;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Encrypt;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/*

* 网友信息存储表定义

*/

@Table(version = 1)

public class BusinessQQGroupFriendInfo {

	@Id(strategy = 1)
	@Encrypt
	public int groupID;
	
	@Encrypt
	@Column
	public TSimpleUserInfo info = new TSimpleUserInfo(); 
	
	/**
	* 组装函数。

	* @param info 用户信息

	* @param groupId 组ID
	*/

	public BusinessQQGroupFriendInfo(TSimpleUserInfo info, int groupId) {
		groupID = groupId;

		// A null argument keeps the default empty TSimpleUserInfo in the field instead of storing
		// null.
		if (info != null) {
			this.info = info;
		}
	}
	
	public BusinessQQGroupFriendInfo() {}
}
