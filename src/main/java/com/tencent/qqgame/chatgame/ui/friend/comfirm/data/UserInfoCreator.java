/*
 * Rebuilds UserInfo objects from a Parcel through UserInfo's Parcel constructor and makes typed
 * arrays of them.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoCreator implements Parcelable.Creator<UserInfo> {

	@Override
	public UserInfo createFromParcel(Parcel source) {
		return new UserInfo(source);
	}

	@Override
	public UserInfo[] newArray(int size) {
		return new UserInfo[size];
	}
}
