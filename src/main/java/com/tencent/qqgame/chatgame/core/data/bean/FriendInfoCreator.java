/*
 * Rebuilds a FriendInfo from a Parcel field by field, including its list of GameInfo entries
 * decoded with GameInfo.CREATOR.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class FriendInfoCreator implements Parcelable.Creator
{
  @Override
  public FriendInfo createFromParcel(final Parcel source) 
  {
    // Parcel values carry no names, so these reads must stay in exactly the order and types the
    // writer used; moving or dropping one shifts every later field.
    FriendInfo info = new FriendInfo();
    
    info.uin = source.readLong();
    info.face = source.readString();
    info.nickName = source.readString();
    info.gender = source.readInt();
    info.age = source.readInt();
    info.constellation = source.readInt();
    info.city = source.readString();
    info.mood = source.readString();

    source.readTypedList(info.gameInfos, GameInfo.CREATOR);
    info.level = source.readInt();
    info.gameVipType = source.readInt();
    
    return info;
  }

  @Override
  public FriendInfo[] newArray(final int size) 
  {
    return new FriendInfo[size];
  }
}
