/*
 * Sends an int id and a name through an Android Parcel; writeToParcel and the Parcel constructor
 * must keep the same order.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bean pairing a game mode (sub chart) id with its display name.
 */
public class GameModelBean implements Parcelable {

	public int modelId;
	public String modelName;

	public GameModelBean(int modelId, String modelName) {
		this.modelId = modelId;
		this.modelName = modelName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The id goes first and the name second, which is the order the Parcel constructor reads
		// them back in.
		parcel.writeInt(modelId);
		parcel.writeString(modelName);
	}

	public static final Creator CREATOR = new GameModelBeanCreator();

	GameModelBean(Parcel parcel) {
		modelId = parcel.readInt();
		modelName = parcel.readString();
	}
}
