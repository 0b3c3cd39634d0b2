/*
 * Parcelable description of one game in the personal ranking: title, subtitle, current game mode,
 * list of available modes and rank.
 */
package com.tencent.qqgame.chatgame.ui.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;

import java.util.ArrayList;

public class PersonalGameBean implements Parcelable {
	public static final Parcelable.Creator<PersonalGameBean> CREATOR = new PersonalGameBeanCreator();
	public GameModelBean gameModel;
	public ArrayList<GameModelBean> gameModelList;
	public int rank;
	public String subtitle;
	public String title;

	/**
	 * Reads in the same order writeToParcel writes: title, subtitle, mode, mode list, rank. The
	 * two must change together or fields get misread.
	 */
	public PersonalGameBean(Parcel paramParcel) {
		this.title = paramParcel.readString();
		this.subtitle = paramParcel.readString();
		this.gameModel = ((GameModelBean) paramParcel.readParcelable(GameModelBean.class.getClassLoader()));
		this.gameModelList = paramParcel.createTypedArrayList(GameModelBean.CREATOR);
		this.rank = paramParcel.readInt();
	}

	/**
	 * Arguments come as title, subtitle, mode, mode list, rank.
	 */
	public PersonalGameBean(String paramString1, String paramString2, GameModelBean paramGameModelBean, ArrayList<GameModelBean> paramArrayList, int paramInt) {
		this.title = paramString1;
		this.gameModel = paramGameModelBean;
		this.gameModelList = paramArrayList;
		this.subtitle = paramString2;
		this.rank = paramInt;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel paramParcel, int paramInt) {
		paramParcel.writeString(this.title);
		paramParcel.writeString(this.subtitle);
		// A null mode is written as a null marker and read back as null.
		paramParcel.writeParcelable(this.gameModel, paramInt);
		paramParcel.writeTypedList(this.gameModelList);
		paramParcel.writeInt(this.rank);
	}
}
