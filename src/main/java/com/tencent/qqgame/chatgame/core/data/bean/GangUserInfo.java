/*
 * A gang group member, keyed by its uin together with its gangId, built from either of two server
 * user records or from just a uin and nickname, and passed on as a Parcelable. The two server
 * constructors share the same place fallback but differ in what else they copy: the group-member
 * record supplies relation, constellation and the new-member flag, while the general user record
 * supplies gameLevel. getDisplayName prefers the remark name over the nickname.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import IxneTia.TUserInfo;

import BelbeRa.TGroupUserInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.common.ChatUtils;

import java.io.Serializable;

@Table(name = "GangUserInfo", version = 56)
public class GangUserInfo implements Parcelable, Serializable
{
	public static final String COLUMNS_UIN = "uin";
	public static final String COLUMNS_GANGID = "gangId";

	@Id(name = "uin", strategy = 1)
	public long uin;
	@Id(name = "gangId", strategy = 1)
	public long gangId;
	@Column
	public String iconUrl;
	@Column
	public String nickName;
	@Column
	public String remarkName;
	@Column
	public int sex;
	@Column
	public int age;
	@Column
	public String sign;
	@Column
	public String place;
	@Column
	public int gameLevel;
	@Column
	public long enterDate;
	@Column
	public int gameVipType;
	@Column
	public long activeScore;
	@Column
	public int newMemberFlag;
	@Column
	public long updateTime;
	@Column
	public int relation;
	@Column
	public int constellation;

	public GangUserInfo()
	{
	}

	public GangUserInfo(TGroupUserInfo user, long gangId)
	{
		this.uin = user.uid;
		this.iconUrl = user.face;
		this.nickName = user.nickName;
		this.sex = user.gender;
		this.age = user.age;
		this.sign = user.mood;
		// place takes the first non-empty of city, then province, then country. Example: empty
		// city and province "X" give "X". If city and province are both empty, the country is used
		// as-is.
		if (!TextUtils.isEmpty(user.city))
		{
			this.place = user.city;
		}
		else if (!TextUtils.isEmpty(user.province))
		{
			this.place = user.province;
		}

		else
		{
			this.place = user.country;
		}
		this.relation = user.friendFlag;
		this.constellation = user.constellation;
		this.newMemberFlag = user.newMemberFlag;

		this.remarkName = user.noteNickName;
		this.gangId = gangId;
	}

	public GangUserInfo(TUserInfo user, long gangId)
	{
		this.uin = user.uid;
		this.iconUrl = user.face;
		this.nickName = user.nickName;
		this.sex = user.gender;
		this.age = user.age;
		this.sign = user.mood;
		if (!TextUtils.isEmpty(user.city))
		{
			this.place = user.city;
		}
		else if (!TextUtils.isEmpty(user.province))
		{
			this.place = user.province;
		}

		else
		{
			this.place = user.country;
		}
		this.gameLevel = user.level;
		this.remarkName = user.noteNickName;
		this.gangId = gangId;
	}

	public GangUserInfo(long uin, String nickName, long gangId)
	{
		this.uin = uin;
		this.nickName = nickName;
		this.gangId = gangId;
	}

	public int describeContents()
	{
		return 0;
	}

	/**
	 * A reader must take the fields back in exactly this order.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.uin);
		dest.writeLong(this.gangId);
		dest.writeString(this.iconUrl);
		dest.writeString(this.nickName);
		dest.writeString(this.remarkName);
		
		dest.writeInt(this.sex);
		dest.writeInt(this.age);
		dest.writeString(this.place);
		dest.writeString(this.sign);
		dest.writeInt(gameLevel);
		dest.writeInt(gameVipType);

		dest.writeInt(this.constellation);

		dest.writeInt(this.newMemberFlag);
		
		dest.writeLong(enterDate);

	}
	
	public static final Parcelable.Creator<GangUserInfo> CREATOR = new GangUserInfoCreator();
	

	public String getConstellationName()
	{
		// Delegates the mapping from the stored constellation number to a name to
		// ChatUtils.zodiacName.
		return ChatUtils.zodiacName(this.constellation);
	}

	public String getDisplayName()
	{
		// Falls back to the nickname when the remark name is null or empty.
		return (TextUtils.isEmpty(remarkName) ? nickName : remarkName);
	}
}
