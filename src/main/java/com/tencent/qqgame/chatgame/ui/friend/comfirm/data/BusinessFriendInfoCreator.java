package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BusinessFriendInfo by reading the fields in the exact order and type writeToParcel
 * writes them; a mismatch would shift every later value.
 */
final class BusinessFriendInfoCreator implements Parcelable.Creator {

	@Override
	public BusinessFriendInfo createFromParcel(Parcel source) {
		BusinessFriendInfo user = new BusinessFriendInfo();
		user.uin = source.readLong();
		user.nickName = source.readString();
		user.gender = source.readInt();
		user.age = source.readInt();
		user.face = source.readString();
		user.level = source.readInt();
		user.gameVipType = source.readInt();
		user.hasExtraFields = source.readInt() != 0;
		// The creator's class loader is passed so the list's parcelled elements can be resolved to
		// their classes.
		user.recentGames = source.readArrayList(getClass()
				.getClassLoader());
		return user;
	}

	@Override
	public BusinessFriendInfo[] newArray(int size) {
		return new BusinessFriendInfo[size];
	}

}
