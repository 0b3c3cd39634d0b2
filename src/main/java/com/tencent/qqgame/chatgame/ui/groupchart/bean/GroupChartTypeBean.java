/*
 * Holds a chart type id and display name and moves them across a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and the CREATOR field delegates to that
 * constructor.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupChartTypeBean implements Parcelable {

	public int typeId;
	public String name;

	public GroupChartTypeBean(int typeId, String name) {
		this.typeId = typeId;
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(typeId);
		parcel.writeString(name);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances. It forwards to the
	 * package-private Parcel constructor.
	 */
	public static final Creator CREATOR = new GroupChartTypeBeanCreator();

	GroupChartTypeBean(Parcel parcel) {
		typeId = parcel.readInt();
		name = parcel.readString();
	}
}
