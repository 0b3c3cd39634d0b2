/*
 * Copies the order, score type, score and average score from a chart entry, and the id, name, face
 * URL, level, game name and owner nickname from its nested brief info, into flat fields that can
 * pass through an Android Parcel. writeToParcel and the Parcel constructor handle the same ten
 * fields in the same order, so a change to one must be made in the other too.
 */
package com.tencent.qqgame.chatgame.ui.groupchart.bean;

import BelbeRa.TGroupBriefInfo;
import BelbeRa.TGroupInfo4Chart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gang of a recommended chart, flattened from TGroupInfo4Chart.
 */
public class GroupChartForRecommend implements Parcelable {

	public long groupId;
	public String groupName;
	public String faceUrl;
	public int level;
	public String gameName;
	public String ownerName;
	public int order;
	public int scoreType;
	public String score;
	public String averageScore;

	public GroupChartForRecommend(TGroupInfo4Chart info) {
		this.order = info.order;
		this.scoreType = info.scoreType;
		this.score = info.score;
		this.averageScore = info.averageScore;
		TGroupBriefInfo brief = info.groupBriefInfo;
		// With no brief info the group fields keep Java defaults, so groupId and level are 0 and
		// the name, URL, game and owner are null. A missing game or owner inside a present brief
		// gives an empty string instead.
		if (brief != null) {
			this.groupId = brief.id;
			this.groupName = brief.name;
			this.faceUrl = brief.face;
			this.level = brief.level;
			this.gameName = brief.relatedGame != null ? brief.relatedGame.gameName : "";
			this.ownerName = brief.owner != null ? brief.owner.nickName : "";
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(groupId);
		parcel.writeString(groupName);
		parcel.writeString(faceUrl);
		parcel.writeInt(level);
		parcel.writeString(gameName);
		parcel.writeString(ownerName);
		parcel.writeInt(order);
		parcel.writeInt(scoreType);
		parcel.writeString(score);
		parcel.writeString(averageScore);
	}

	public static final Creator CREATOR = new GroupChartForRecommendCreator();

	/**
	 * Reads in the order writeToParcel writes.
	 */
	GroupChartForRecommend(Parcel parcel) {
		groupId = parcel.readLong();
		groupName = parcel.readString();
		faceUrl = parcel.readString();
		level = parcel.readInt();
		gameName = parcel.readString();
		ownerName = parcel.readString();
		order = parcel.readInt();
		scoreType = parcel.readInt();
		score = parcel.readString();
		averageScore = parcel.readString();
	}
}
