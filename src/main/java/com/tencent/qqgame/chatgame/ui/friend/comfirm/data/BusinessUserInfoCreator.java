package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BusinessUserInfo by reading every field in the same order and type that
 * BusinessUserInfo.writeToParcel writes them, including the two lists. Because fillContentValues
 * stores that parcel as bytes, the read sequence has to follow the write sequence exactly, or
 * every later field shifts.
 */
final class BusinessUserInfoCreator implements Parcelable.Creator {

	@Override
	public BusinessUserInfo createFromParcel(Parcel source) {
		BusinessUserInfo user = new BusinessUserInfo();
		user.uin = source.readLong();
		user.nickName = source.readString();
		user.gender = source.readInt();
		user.age = source.readInt();
		user.face = source.readString();
		user.level = source.readInt();
		user.gameVipType = source.readInt();
		user.extraOne = source.readString();
		user.extraTwo = source.readString();
		user.lastVisitText = source.readString();
		user.workplace = source.readString();
		user.attrOne = source.readInt();
		user.attrThree = source.readInt();
		user.attrTwo = source.readInt();
		user.hobby = source.readString();
		// The lists are read with this class's loader so the parcelled entries can be resolved to
		// their classes.
		user.recentGames = source.readArrayList(getClass()
				.getClassLoader());
		user.lastUpdated = source.readLong();

		user.hometown = source.readString();
		user.homeProvince = source.readString();
		user.occupation = source.readString();
		user.school = source.readString();
		// zodiac and birthday come back as already formatted text and are not converted again.
		user.zodiac = source.readString();

		user.birthday = source.readString();
		user.recentVisitors = source.readArrayList(getClass()
				.getClassLoader());

		user.sign = source.readString();
		user.relation = source.readInt();
		user.chatLevel = source.readInt();
		return user;
	}

	@Override
	public BusinessUserInfo[] newArray(int size) {
		return new BusinessUserInfo[size];
	}

}
