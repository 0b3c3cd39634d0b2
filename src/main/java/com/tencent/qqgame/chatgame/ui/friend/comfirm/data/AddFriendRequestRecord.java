/*
 * Holds one received friend request as a table row keyed by the requester's uin, built from a
 * server TConfirmInfo. The constructor copies the message and source, converts the request time to
 * milliseconds, takes profile fields only when userInfo is present, and translates the server
 * confirm status into the STATUS_ constants.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TConfirmInfo;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/**
 * 收到的好友请求消息记录
 * 
 *
 */
@Table(name = "AddFriendRequestRecordTable", version = 4)
public class AddFriendRequestRecord {

	public static final String COLUMN_RT = "rt";

	public static final int STATUS_PENDING = 1;
	public static final int STATUS_REJECTED = 2;
	public static final int STATUS_EXPIRED = 3;
	public static final int STATUS_DONE = 4;

	/**
	 * 请求人的uin，也是表主键
	 */
	@Id(strategy=1)
	public long uin;
	
	/**
	 * 验证消息
	 */
	@Column
	public String confirmMsg;
	
	/**
	 * 请求时间戳，毫秒
	 */
	@Column(name = COLUMN_RT)
	public long addTime;
	
	/**
	 * 请求者的昵称
	 */
	@Column(name = "nn")
	public String nickName;
	
	/**
	 * 请求者的头像
	 */
	@Column
	public String face;
	
	/**
	 * 请求者的性别
	 */
	@Column
	public int gender;
	
	/**
	 * 申请来源
	 */
	@Column
	public String addSource;
	
	/**
	 * 状态，由TConfirmInfo的状态映射而来
	 */
	@Column
	public int status = STATUS_PENDING;
	
	
	@Column
	public int gameVipType;
	
	public AddFriendRequestRecord() {
		
	}
	
	public AddFriendRequestRecord(TConfirmInfo confirmInfo) {
		this.uin =confirmInfo.uin;
		this.confirmMsg = confirmInfo.confirmMsg;
		// Server time is in seconds; e.g. 1400000000 becomes 1400000000000 ms, and multiplying by
		// 1000L makes the product a long.
		this.addTime = confirmInfo.addTime * 1000L;
		if (confirmInfo.userInfo != null) {
			this.nickName = confirmInfo.userInfo.qqNickName;
			this.face = confirmInfo.userInfo.face;
			this.gender = confirmInfo.userInfo.gender;
		}
		this.addSource = confirmInfo.addSource;
		this.status = mapConfirmStatus(confirmInfo.confirmStatus);
		// Without userInfo, nickName, face and gender keep their defaults and the VIP type is 0.
		this.gameVipType = confirmInfo.userInfo != null ? confirmInfo.userInfo.gameVipType : 0;
	}
	
	/**
	 * Server codes 0, 1 and 2 become PENDING, EXPIRED and REJECTED; any other code yields -1,
	 * which matches none of the STATUS_ constants.
	 */
	private int mapConfirmStatus(int confirmStatus) {
		int status = -1;
		switch (confirmStatus) {
		case 0:
			status = AddFriendRequestRecord.STATUS_PENDING;
			break;
		case 1:
			status = AddFriendRequestRecord.STATUS_EXPIRED;
			break;
		case 2:
			status =AddFriendRequestRecord. STATUS_REJECTED;
			break;
		default:
			break;
		}
		return status;
	}
	
}
