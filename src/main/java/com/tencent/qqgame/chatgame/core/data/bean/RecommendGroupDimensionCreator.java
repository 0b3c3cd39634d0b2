/*
 * Rebuilds RecommendGroupDimension objects through their Parcel constructor, and makes typed
 * arrays for the Parcelable framework; newArray leaves each slot null.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class RecommendGroupDimensionCreator implements Parcelable.Creator<RecommendGroupDimension>
{
  @Override
  public RecommendGroupDimension createFromParcel(final Parcel source)
  {
    return new RecommendGroupDimension(source);
  }

  @Override
  public RecommendGroupDimension[] newArray(final int size)
  {
    return new RecommendGroupDimension[size];
  }
}
