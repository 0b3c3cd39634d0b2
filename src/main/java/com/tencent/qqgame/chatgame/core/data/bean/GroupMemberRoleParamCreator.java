/*
 * Rebuilds a GroupMemberRoleParam from a Parcel by reading a long, an int, a string and two longs,
 * then passing them to its constructor.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupMemberRoleParamCreator implements Parcelable.Creator {
    @Override
    public GroupMemberRoleParam createFromParcel(Parcel source) {
        // Java evaluates arguments left to right, so the parcel reads happen in the order listed.
        GroupMemberRoleParam param = new GroupMemberRoleParam(source.readLong(), source.readInt(),
                source.readString(), source.readLong(), source.readLong());
        return param;
    }

    @Override
    public GroupMemberRoleParam[] newArray(int size) {
        return new GroupMemberRoleParam[size];
    }

};
