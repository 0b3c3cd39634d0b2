/*
 * Rebuilds GameModelBean instances from a Parcel by handing the parcel to the bean's own Parcel
 * constructor, and allocates empty typed arrays of the requested length.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GameModelBeanCreator implements Parcelable.Creator {
  @Override
  public final GameModelBean createFromParcel(Parcel paramParcel) {
    return new GameModelBean(paramParcel);
  }

  @Override
  public final GameModelBean[] newArray(int paramInt) {
    return new GameModelBean[paramInt];
  }
}
