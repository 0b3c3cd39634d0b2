package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads groupId, groupName and sortId in the order BusinessGroupInfo.writeToParcel writes them, so
 * the two must change together; newArray only allocates the typed array.
 */
final class BusinessGroupInfoCreator implements Parcelable.Creator{

	@Override
	public BusinessGroupInfo createFromParcel(Parcel source) {
		BusinessGroupInfo groupInfo = new BusinessGroupInfo();
		groupInfo.groupId = source.readInt();
		groupInfo.groupName = source.readString();
		groupInfo.sortId = source.readInt();
		return groupInfo;
	}

	@Override
	public BusinessGroupInfo[] newArray(int size) {
		return new BusinessGroupInfo[size];
	}

}
