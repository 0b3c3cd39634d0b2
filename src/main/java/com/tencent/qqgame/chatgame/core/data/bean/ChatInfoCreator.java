/*
 * Rebuilds ChatInfo objects by handing the whole parcel to ChatInfo's Parcel constructor, and
 * allocates ChatInfo arrays for the Parcelable machinery.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ChatInfoCreator implements Parcelable.Creator
{
  @Override
  public ChatInfo createFromParcel(final Parcel source) 
  {      
    return new ChatInfo(source);
  }

  @Override
  public ChatInfo[] newArray(final int size) 
  {
    return new ChatInfo[size];
  }
}
