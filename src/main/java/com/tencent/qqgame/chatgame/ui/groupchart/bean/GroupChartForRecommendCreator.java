/*
 * Rebuilds GroupChartForRecommend objects from a Parcel through the class's Parcel constructor,
 * and creates typed arrays of the requested size for unparceling.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupChartForRecommendCreator implements Parcelable.Creator {
	@Override
	public final GroupChartForRecommend createFromParcel(final Parcel parcel) {
		return new GroupChartForRecommend(parcel);
	}

	@Override
	public final GroupChartForRecommend[] newArray(final int listSize) {
		return new GroupChartForRecommend[listSize];
	}
}
