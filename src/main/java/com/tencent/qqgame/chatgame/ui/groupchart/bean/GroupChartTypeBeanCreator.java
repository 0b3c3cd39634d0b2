/*
 * Rebuilds GroupChartTypeBean objects from a Parcel through the bean's package-private Parcel
 * constructor, and creates typed arrays of the given length. The class lives in the bean's package
 * so it can reach that constructor.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupChartTypeBeanCreator implements Parcelable.Creator {
  GroupChartTypeBeanCreator() {
  }

  @Override
  public final GroupChartTypeBean createFromParcel(Parcel paramParcel) {
    return new GroupChartTypeBean(paramParcel);
  }

  @Override
  public final GroupChartTypeBean[] newArray(int paramInt) {
    return new GroupChartTypeBean[paramInt];
  }
}
