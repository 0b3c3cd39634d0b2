/*
 * Rebuilds a RecentPlayGameInfo from a parcel by reading its four fields in a fixed order.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RecentPlayGameInfoCreator implements Parcelable.Creator<RecentPlayGameInfo> {

    @Override
    public RecentPlayGameInfo createFromParcel(Parcel source) {
        RecentPlayGameInfo result = new RecentPlayGameInfo();
        // The read order must match the order the fields were written in, or values are misread.
        result.gameId = source.readLong();
        result.gameName = source.readString();
        result.updateTime = source.readLong();
        result.gameIcon =source.readString();
        return result;
    }

    @Override
    public RecentPlayGameInfo[] newArray(int size) {
        return new RecentPlayGameInfo[size < 0 ? 0 : size];
    }
}
