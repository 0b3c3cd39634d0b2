/*
 * Rebuilds a SimpleUserInfo from a Parcel by reading the twelve values that
 * SimpleUserInfo.writeToParcel writes, in the same order and with the same types.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleUserInfoCreator implements Parcelable.Creator
{
  @Override
  public SimpleUserInfo createFromParcel(Parcel source) 
  {
    // relation is absent from the parcel, so it keeps the 0 left by the no-arg constructor. Adding
    // a field means editing both sides at the same position.
    SimpleUserInfo info = new SimpleUserInfo();
    
    info.uin = source.readLong();
    info.iconUrl = source.readString();
    info.nickName = source.readString();
    info.sex = source.readInt();
    info.age = source.readInt();
    info.place = source.readString();
    info.sign = source.readString();
    info.gameLevel = source.readInt();
    info.gameVipType = source.readInt();
    info.constellation = source.readInt();
    info.newMemberFlag = source.readInt();
    info.enterDate = source.readLong();
    
    return info;
  }

  @Override
  public SimpleUserInfo[] newArray(int size) 
  {
    return new SimpleUserInfo[size];
  }
}
