/*
 * Rebuilds a GameInfo from a Parcel by reading id, name, recent play time and icon, in that fixed
 * order. The order and types must match how the values were written.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GameInfoCreator implements Parcelable.Creator
{
  @Override
  public GameInfo createFromParcel(final Parcel source) 
  {
    GameInfo info = new GameInfo();
    
    info.gameId = source.readLong();
    info.gameName = source.readString();
    info.recentPlayTime = source.readInt();
    info.gameIcon = source.readString();
    
    return info;
  }

  @Override
  public GameInfo[] newArray(final int size) 
  {
    return new GameInfo[size];
  }
}
