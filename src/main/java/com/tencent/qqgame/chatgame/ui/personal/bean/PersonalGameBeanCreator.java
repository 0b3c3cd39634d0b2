/*
 * Parcelable creator for PersonalGameBean that rebuilds a bean through its Parcel constructor and
 * sizes typed bean arrays.
 */
package com.tencent.qqgame.chatgame.ui.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalGameBeanCreator implements Parcelable.Creator<PersonalGameBean> {
	public PersonalGameBean createFromParcel(Parcel paramParcel) {
		return new PersonalGameBean(paramParcel);
	}

	public PersonalGameBean[] newArray(int paramInt) {
		return new PersonalGameBean[paramInt];
	}
}
