/*
 * Rebuilds a RecentVistorInfo from a parcel, reading six fields in a fixed order that must match
 * how they were written.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RecentVisitorInfoCreator implements Parcelable.Creator<RecentVistorInfo> {

    @Override
    public RecentVistorInfo createFromParcel(Parcel source) {
        RecentVistorInfo result = new RecentVistorInfo();
        result.uin = source.readLong();
        result.face = source.readString();
        result.visitTime = source.readInt();
        result.nickName = source.readString();
        result.gender = source.readInt();
        result.mood = source.readString();
        return result;
    }

    @Override
    public RecentVistorInfo[] newArray(int size) {
        // A negative size is clamped to 0, giving an empty array instead of an exception.
        return new RecentVistorInfo[size < 0 ? 0 : size];
    }
}
