/*
 * Carries one recently played game (id, name, last play time, icon address), built from a server
 * record and parcelled as a long, a string, an int and a string, in that order.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import RalvoMex.TRecentPlayGameInfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏信息
 */

public class GameInfo implements Parcelable {
	// 游戏ID
	public long gameId;
	// 游戏名称
	public String gameName;
	// 最近一次打此游戏的时间
	public int recentPlayTime;
	// 游戏图标地址
	public String gameIcon;

	/**
	 * Strings start empty rather than null, so a default instance can be parcelled and displayed
	 * without null checks.
	 */
	public GameInfo() {
		this.gameId = 0;
		this.gameName = "";
		this.recentPlayTime = 0;
		this.gameIcon = "";
	}

	public GameInfo(TRecentPlayGameInfo gameInfo) {
		this.gameId = gameInfo.getGameId();
		this.gameName = gameInfo.getGameName();
		this.recentPlayTime = gameInfo.getRecentPlayTime();
		this.gameIcon = gameInfo.getGameIcon();
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * A reader must take the fields back in exactly this order.
	 */
	public void writeToParcel(Parcel paramParcel, int paramInt) {
		paramParcel.writeLong(this.gameId);
		paramParcel.writeString(this.gameName);
		paramParcel.writeInt(this.recentPlayTime);
		paramParcel.writeString(this.gameIcon);
	}

	public static final Parcelable.Creator<GameInfo> CREATOR = new GameInfoCreator();
}
