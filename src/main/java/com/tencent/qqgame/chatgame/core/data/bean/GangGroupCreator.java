/*
 * Rebuilds GangGroup objects by passing the parcel to GangGroup's Parcel constructor, and
 * allocates GangGroup arrays for the Parcelable machinery.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GangGroupCreator implements Parcelable.Creator
{
  @Override
  public GangGroup createFromParcel(final Parcel source) 
  {
    return new GangGroup(source);
  }

  @Override
  public GangGroup[] newArray(final int size) 
  {
    return new GangGroup[size];
  }
}
