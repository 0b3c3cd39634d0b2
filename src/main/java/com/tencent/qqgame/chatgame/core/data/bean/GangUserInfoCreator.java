/*
 * Rebuilds a GangUserInfo from a Parcel, reading its identity, profile, game and membership fields
 * one by one.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GangUserInfoCreator implements Parcelable.Creator
{
  @Override
  public GangUserInfo createFromParcel(Parcel source) 
  {
    // The reads must follow the writer's exact order and types. uin and gangId are longs and
    // enterDate is a long at the end; using readInt for any of them would misalign every later
    // field.
    GangUserInfo info = new GangUserInfo();
    
    info.uin = source.readLong();
    info.gangId = source.readLong();
    info.iconUrl = source.readString();
    info.nickName = source.readString();
    info.remarkName = source.readString();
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
  public GangUserInfo[] newArray(int size) 
  {
    return new GangUserInfo[size];
  }
}
