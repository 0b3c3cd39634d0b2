/*
 * One recent visitor of a profile, copied from a server TRecentVistorInfo and passed through
 * Parcel in the order uin, face, visitTime, nickName, gender, mood. The visit time is kept in
 * seconds and is turned into a month-day label only when getVisitDateText is called.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import RalvoMex.TRecentVistorInfo;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class RecentVistorInfo implements Parcelable {

	/**
	 * Held in seconds; getVisitDateText multiplies by 1000 before formatting.
	 */
	int visitTime = 0; // 最近访客时间
	String face = "";
	long uin = 0;
	String nickName = "";
	int gender = 0;
	String mood = "";

	public static final Creator CREATOR = new RecentVisitorInfoCreator();

	public long getUin() {
		return uin;
	}

	public void setUin(long uin) {
		this.uin = uin;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getVisitDateText() {
		// Multiplying by 1000L computes the millisecond value as a long, so it does not overflow
		// int.
		return formatDate(visitTime * 1000L);
	}

	public void setVisitTime(int visitTime) {
		this.visitTime = visitTime;
	}

	public RecentVistorInfo(TRecentVistorInfo info) {
		this.uin = info.getFriendUin();
		this.face = info.getFriendFace();
		this.visitTime = info.getRecentVisiteTime();
		this.nickName = info.getNickName();
		this.gender = info.getGender();
		this.mood = info.getMood();
	}

	/**
	 * Leaves the empty-string and zero defaults in place.
	 */
	public RecentVistorInfo() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(uin);
		dest.writeString(face);
		dest.writeInt(visitTime);
		dest.writeString(nickName);
		dest.writeInt(gender);
		dest.writeString(mood);
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	@SuppressLint("SimpleDateFormat")
	public String formatDate(long timestamp) {
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

		Date date = new Date(timestamp);
		date.setTime(timestamp);
		return format.format(date);
	}

}
