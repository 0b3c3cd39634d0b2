/*
 * Holds one friend verification request as a row of a versioned table, with the friend's info, the
 * verification text and a status code from 1 to 4.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "FriendVerifyTable", version = 2)
public class FriendVerify {

	@Id(strategy = 3)
	private int id;
	
	@Column
	private int verifyStatus;
	@Column
	private FriendInfo friendInfo;
	@Column
	private String verifyInfo;

	public final static int FRIEND_VERIFY_STATUS_NEW = 1;

	public static final int FRIEND_VERIFY_STATUS_WAITING = 2;
	public static final int FRIEND_VERIFY_STATUS_ADDED = 3;
	public static final int FRIEND_VERIFY_STATUS_IGNORED = 4;

	private static final int FRIEND_VERIFY_STATUS_MIN = 1;
	private static final int FRIEND_VERIFY_STATUS_MAX = 4;

	/**
	 * Stores verifyStatus as given, without the range check that setStatus applies.
	 */
	public FriendVerify(int verifyStatus, FriendInfo friendInfo,
			String verifyInfo) {
		super();
		this.verifyStatus = verifyStatus;
		this.friendInfo = friendInfo;
		this.verifyInfo = verifyInfo;
	}

	public void setStatus(int status) {

		// Values outside 1..4, such as 0 or 5, are ignored silently and the old status stays.
		if (checkStatus(status)) {
			verifyStatus = status;
		}

	}

	private boolean checkStatus(int status) {
		return status >= FRIEND_VERIFY_STATUS_MIN
				&& status <= FRIEND_VERIFY_STATUS_MAX;
	}

}
