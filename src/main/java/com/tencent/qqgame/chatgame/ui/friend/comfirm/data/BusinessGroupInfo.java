/*
 * Friend group record built from a server TQQFriendGroup and stored with the encrypted groupId as
 * primary key. It travels through Parcel as groupId, groupName, sortId, the same order
 * BusinessGroupInfoCreator reads.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TQQFriendGroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Encrypt;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(version = 1)
public class BusinessGroupInfo implements Parcelable {

	/**
	 * 分组Id
	 */
	@Encrypt
	@Id(strategy = 1)
	public int groupId;
	
	/**
	 * 分组名称
	 */
	@Encrypt
	@Column(name="nn")
	public String groupName;
	
	@Column
	public int sortId;
	
	public BusinessGroupInfo() {
		
	}
	
	public BusinessGroupInfo(TQQFriendGroup groupInfo) {
		// A null groupInfo leaves id 0, a null name and sort 0.
		if (groupInfo != null) {
			this.groupId = groupInfo.groupId;
			this.groupName = groupInfo.groupName;
			// sortId takes the server's groupSortId.
			this.sortId = groupInfo.groupSortId;
		}
	}
	
	public static final Creator CREATOR = new BusinessGroupInfoCreator();


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(groupId);
		dest.writeString(groupName);
		dest.writeInt(sortId);
	}
	
}
