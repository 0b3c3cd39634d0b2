/*
 * Carries one recently played game, either empty or copied from a TRecentPlayGameInfo, and moves
 * it through a Parcel.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import RalvoMex.TRecentPlayGameInfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近玩过的一款游戏
 */
public class RecentPlayGameInfo implements Parcelable {

	long gameId = 0;
	String gameName = "";
	long updateTime = 0;
	String gameIcon = "";

	/**
	 * Android looks up this field by the name CREATOR when it reads the object back from a Parcel.
	 */
	public static final Creator CREATOR = new RecentPlayGameInfoCreator();

	public RecentPlayGameInfo() {
	}

	/**
	 * Copies the four fields as they are. A null info throws NullPointerException.
	 */
	public RecentPlayGameInfo(TRecentPlayGameInfo info) {
		this.gameId = info.getGameId();
		this.gameName = info.getGameName();
		// The play time from the source becomes updateTime.
		this.updateTime = info.getRecentPlayTime();
		this.gameIcon = info.getGameIcon();
	}

	public void setGame(String gameName) {
		this.gameName = gameName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reads in RecentPlayGameInfoCreator.
		dest.writeLong(gameId);
		dest.writeString(gameName);
		dest.writeLong(updateTime);
		dest.writeString(gameIcon);
	}
}
