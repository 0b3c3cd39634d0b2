/*
 * Holds one gang group. Constructors fill it from the full group-info response, from brief list
 * info, from a Parcel or from another instance, and @Table/@Column mark the fields the DB layer
 * persists. merge folds fresh server data into a stored copy field by field through the pick
 * helpers, so empty strings and negative numbers from the server keep the local values. Identity
 * for equals and hashCode is groupId alone. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import TelreZo.TForumItem;

import BelbeRa.TBodyGetGroupRsp;
import BelbeRa.TGroupBaseInfo;
import BelbeRa.TGroupBriefInfo;
import BelbeRa.TGroupUserInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.basedata.ForumItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 帮派实体类,用于UI显示<br>
 * Table属性版本号要进行修改:当新增/修改/删除字段时<br>
 * 默认按照帮派id进行<code>Id</code>
 */
@Table(name = "GangGroup", version = 56)
public class GangGroup implements Parcelable, Cloneable
{

	/**
	 * The table key, and the only field that equals and hashCode compare.
	 */
	@Id(name = "gangGroupId", strategy = 1)
	public long groupId;

	@Column
	public String faceUrl;

	/**
	 * Starts as an empty array so writeToParcel can always write its length.
	 */
	@Column
	public byte[] rawData = new byte[0];

	@Column
	public String coverUrl;

	@Column
	public String groupName;

	@Column
	public String gameName;

	@Column
	public String gamePkgName;
	
	@Column
	public String gameIconUrl;
	
	@Column
	public String desc;

	@Column
	public String createTimeText;
	// 创建者
	@Column
	public long ownerUid;
	

	// 成员列表
	@Column
	public List members = new ArrayList();

	@Column
	public int newsFlag = 0;
	@Column
	public int recommendFlag = 0;

	@Column
	public String dialogId;

	@Column
	public int malePercent = 0;

	@Column
	public int newMemberNum = 0;

	@Column
	public int totalMemberNum = 0;

	// 加群流程
	@Column
	public int joinVerifyFlag = 2;

	@Column
	public String forumUrl;

	@Column
	public int maxMemberNum = 0;
	@Column
	public List forumItems = new ArrayList();
	@Column
	public GangUserInfo ownerInfo;
	@Column
	public int rank = 0;
	@Column
	public String rankName;

	@Column
	public boolean amInGroup;
	@Column
	public int level;
	@Column
	public boolean signedInToday;
	public int extraFlags = 0x00;

	// 服务器返回时间转化格式
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	// 日志信息
	private static final String TAG = GangGroup.class.getSimpleName();
	// 日志调试开关
	private static final boolean DEBUG = false;

	public GangGroup()
	{
	}

	/**
	 * 用于获取群信息协议返回的信息
	 * 
	 * @param body
	 */
	public GangGroup(TBodyGetGroupRsp body)
	{
		TGroupBaseInfo baseinfo = body.groupInfo;
		groupId = baseinfo.id;
		faceUrl = baseinfo.face;
		coverUrl = baseinfo.cover;
		groupName = baseinfo.name;
		gameName = baseinfo.relatedGame.gameName;
		gamePkgName = baseinfo.relatedGame.gamePkgName;
		gameIconUrl=baseinfo.relatedGame.iconUrl;

		desc = baseinfo.desc;
		// The server time is in seconds and Date expects milliseconds. The L suffix keeps the
		// multiplication in long arithmetic.
		createTimeText = DATE_FORMAT.format(new Date(baseinfo.createTime * 1000L));

		this.ownerUid = baseinfo.owner;
		this.joinVerifyFlag = baseinfo.joinVerifyFlag;
		this.forumUrl = baseinfo.forumUrl;
		this.maxMemberNum = baseinfo.maxMemberNum;
		amInGroup = baseinfo.amIInGroup;
		level = baseinfo.level;
		signedInToday = baseinfo.currUserHasSignedInToday;
		// vForumItem may be absent and is checked for null. memberList below is iterated without a
		// check, so the response must carry a list, even an empty one.
		if (baseinfo.vForumItem != null)
			for (TForumItem item : (ArrayList<TForumItem>) baseinfo.vForumItem)
			{
				ForumItem forum = new ForumItem(item);
				forumItems.add(forum);
			}

		if (baseinfo.groupOwnerInfo != null)
			this.ownerInfo = new GangUserInfo(baseinfo.groupOwnerInfo, groupId);

		this.newMemberNum = baseinfo.newMemberNum;
		this.malePercent = baseinfo.malePercent;
		for (TGroupUserInfo user : (ArrayList<TGroupUserInfo>) baseinfo.memberList)
		{
			GangUserInfo gangMember = new GangUserInfo(user, groupId);
			members.add(gangMember);
		}
		this.newsFlag = baseinfo.newsFlag;
		this.recommendFlag = baseinfo.recommendFlag;

		this.dialogId = baseinfo.dialogId;
		this.totalMemberNum = baseinfo.totalMemberNum;
		
		this.rank = baseinfo.rank;
		this.rankName = baseinfo.rankName;
	}
	
	/**
	 * Brief info fills no member or forum lists, so both stay empty. info.owner is dereferenced
	 * and must be non-null.
	 */
	public GangGroup(TGroupBriefInfo info)
	{
		this.groupId = info.id;
		this.ownerUid = info.owner.uid;
		this.groupName = info.name;
		this.gameName = info.relatedGame.gameName;
		this.gamePkgName = info.relatedGame.gamePkgName;
		this.gameIconUrl = info.relatedGame.iconUrl;
		this.createTimeText = DATE_FORMAT.format(new Date(info.createTime * 1000L));
		this.desc = info.desc;
		this.faceUrl = info.face;
		this.ownerInfo = new GangUserInfo(info.owner, groupId);
		this.malePercent = info.genderRatio;
		this.newMemberNum = info.newMemberNum;
		this.totalMemberNum = info.memberNum;
		this.joinVerifyFlag = info.joinVerifyFlag;
		this.maxMemberNum = info.maxMemberNum;
		this.amInGroup = info.amIInGroup;
		this.rank = info.rank;
		this.rankName = info.rankName;
		this.level = info.level;
		this.signedInToday = info.currUserHasSignedInToday;
	}

	public GangGroup(Parcel source)
	{
		this.groupId = source.readLong();
		this.faceUrl = source.readString();
		// The explicit length written by writeToParcel sizes the array before readByteArray fills
		// it.
		this.rawData = new byte[source.readInt()];
		source.readByteArray(this.rawData);
		this.coverUrl = source.readString();
		
		this.groupName = source.readString();
		this.gameName = source.readString();
		this.gameIconUrl = source.readString();
		this.gamePkgName = source.readString();
		
		
		
		
		this.desc = source.readString();
		this.createTimeText = source.readString();
		this.ownerUid = source.readLong();
		
		this.members = source.createTypedArrayList(GangUserInfo.CREATOR);
		this.newsFlag = source.readInt();
		this.recommendFlag = source.readInt();
		this.dialogId = source.readString();
		this.malePercent = source.readInt();

		this.newMemberNum = source.readInt();
		this.totalMemberNum = source.readInt();
		this.joinVerifyFlag = source.readInt();
		this.forumUrl = source.readString();
		// Fills the forumItems list the field initializer already created, instead of replacing
		// it.
		source.readTypedList(this.forumItems, ForumItem.CREATOR);
		this.maxMemberNum = source.readInt();
		this.ownerInfo = source.readParcelable(GangUserInfo.class.getClassLoader());
		this.rank = source.readInt();
		this.rankName = source.readString();

		// Booleans travel as ints, 1 for true and 0 for false.
		this.amInGroup = source.readInt() == 1;
		this.level = source.readInt();
		this.signedInToday = source.readInt() == 1;
		
		this.extraFlags = source.readInt();
	}

	/**
	 * The copy is shallow. members, forumItems, rawData and ownerInfo are the same objects as in
	 * the source. A null argument yields an instance with field defaults.
	 */
	public GangGroup(GangGroup group)
	{
		if(group != null)
		{
			this.recommendFlag = group.recommendFlag;
			this.desc = group.desc;
			this.coverUrl = group.coverUrl;
			this.createTimeText = group.createTimeText;
			this.dialogId = group.dialogId;
			this.members = group.members;
			this.groupId = group.groupId;
			this.ownerUid = group.ownerUid;
			this.groupName = group.groupName;
			this.faceUrl = group.faceUrl;
			this.rawData = group.rawData;
			this.newsFlag = group.newsFlag;
			this.gameName = group.gameName;
			this.gameIconUrl = group.gameIconUrl;
			this.gamePkgName = group.gamePkgName;
			this.ownerInfo = group.ownerInfo;
			this.malePercent = group.malePercent;
			this.newMemberNum = group.newMemberNum;
			this.totalMemberNum = group.totalMemberNum;
			this.joinVerifyFlag = group.joinVerifyFlag;
			this.forumUrl = group.forumUrl;
			this.forumItems = group.forumItems;

			this.maxMemberNum = group.maxMemberNum;

			this.rank = group.rank;
			this.rankName = group.rankName;

			this.amInGroup = group.amInGroup;
			this.level = group.level;
			this.signedInToday = group.signedInToday;
			this.extraFlags = group.extraFlags;
		}
	}

	public boolean isAmInGroup()
	{
		return amInGroup;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int. Example: groupId 5 gives 31 * 1 + 5 = 36.
		result = prime * result + (int) (groupId ^ (groupId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		// Comparing classes exactly means an instance of a subclass never equals a plain
		// GangGroup.
		if (getClass() != obj.getClass()) return false;
		GangGroup other = (GangGroup) obj;
		if (groupId != other.groupId) return false;
		return true;
	}

	@Override
	public String toString()
	{
		StringBuilder sBuffer = new StringBuilder();
		sBuffer.append("[");
		sBuffer.append(groupId).append(",");
		sBuffer.append(groupName).append(",");
		sBuffer.append(gameName).append(",");
		sBuffer.append(desc).append(",");
		sBuffer.append(createTimeText).append(",");
		sBuffer.append(ownerUid).append(",");
		sBuffer.append(members).append(",");
		sBuffer.append(newsFlag).append(",");
		sBuffer.append(recommendFlag).append(",");
		sBuffer.append(dialogId).append(",");
		sBuffer.append(joinVerifyFlag).append(",");
		sBuffer.append(forumUrl).append(",");
		sBuffer.append(forumItems).append(",");
		sBuffer.append(maxMemberNum).append(",");
		sBuffer.append(rank).append(",");
		sBuffer.append(rankName).append(",");
		sBuffer.append(amInGroup).append(",");
		sBuffer.append(level).append(",");
		sBuffer.append(signedInToday);
		sBuffer.append("]");
		return sBuffer.toString();
	}

	public int describeContents()
	{
		return 0;
	}

	/**
	 * The order here is the contract the Parcel constructor reads back. Any field added to one
	 * must be added to the other at the same position.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.groupId);
		dest.writeString(this.faceUrl);
		// Written before the bytes so the reader can allocate the array first.
		dest.writeInt(this.rawData.length);
		dest.writeByteArray(this.rawData);
		dest.writeString(this.coverUrl);
		dest.writeString(this.groupName);
		dest.writeString(this.gameName);
		dest.writeString(this.gameIconUrl);
		dest.writeString(this.gamePkgName);
		dest.writeString(this.desc);
		dest.writeString(this.createTimeText);
		dest.writeLong(this.ownerUid);
		dest.writeTypedList(this.members);
		dest.writeInt(this.newsFlag);
		dest.writeInt(this.recommendFlag);
		dest.writeString(this.dialogId);
		dest.writeInt(this.malePercent);

		dest.writeInt(this.newMemberNum);
		dest.writeInt(this.totalMemberNum);
		dest.writeInt(this.joinVerifyFlag);
		dest.writeString(this.forumUrl);
		dest.writeTypedList(this.forumItems);
		dest.writeInt(this.maxMemberNum);
		dest.writeParcelable(this.ownerInfo, flags);
		dest.writeInt(this.rank);
		dest.writeString(this.rankName);

		dest.writeInt(this.amInGroup ? 1 : 0);
		dest.writeInt(this.level);
		dest.writeInt(this.signedInToday ? 1 : 0);
		dest.writeInt(this.extraFlags);
	}
	
	public static final Parcelable.Creator<GangGroup> CREATOR = new GangGroupCreator();

	
	/**
	 * 合并实体
	 * @param  server 返回给客户端的数据
	 * @return local 需要保存的数据
	 */
	public GangGroup merge(GangGroup server)
	{
		// server is dereferenced and must be non-null. When the ids differ, nothing is merged and
		// this instance is returned unchanged.
		if (this.groupId != server.groupId)
		{
			LogUtil.e(TAG, "can not merge for different group id");
			return this;
		}

		this.faceUrl = pickString(this.faceUrl, server.faceUrl);
		this.coverUrl = pickString(this.coverUrl, server.coverUrl);
		this.groupName = pickString(this.groupName, server.groupName);

		this.gameName = pickString(this.gameName, server.gameName);
		this.gameIconUrl = pickString(this.gameIconUrl, server.gameIconUrl);
		this.gamePkgName = pickString(this.gamePkgName, server.gamePkgName);

		this.desc = pickString(this.desc, server.desc);
		this.createTimeText = pickString(this.createTimeText, server.createTimeText);
		// ownerUid keeps the local value only when the server sends a negative number.
		this.ownerUid = pickLong(this.ownerUid, server.ownerUid);

		// 成员信息
		if (server.members != null && server.members.size() > 0)
		{
			this.members = server.members;
		}
		// Cleared and refilled in place. Any GangGroup made from this one through the copy
		// constructor shares this list and sees the change.
		this.forumItems.clear();
		if (server.forumItems != null)
		{
			this.forumItems.addAll(server.forumItems);
		}

		if (!TextUtils.isEmpty(server.dialogId))
		{
			this.dialogId = pickString(this.dialogId, server.dialogId);
		}
		// Example: local newsFlag 1 with server -1 stays 1, while server 0 overwrites it to 0.
		this.newsFlag = pickInt(this.newsFlag, server.newsFlag);
		this.recommendFlag = pickInt(this.recommendFlag, server.recommendFlag);
		this.malePercent = pickInt(this.malePercent, server.malePercent);

		this.newMemberNum = pickInt(this.newMemberNum, server.newMemberNum);
		this.totalMemberNum = pickInt(this.totalMemberNum, server.totalMemberNum);
		this.joinVerifyFlag = pickInt(this.joinVerifyFlag, server.joinVerifyFlag);
		this.maxMemberNum = pickInt(this.maxMemberNum, server.maxMemberNum);

		this.rank = pickInt(this.rank, server.rank);
		this.rankName = pickString(this.rankName, server.rankName);

		// pickBoolean always takes the server value, because a boolean has no "missing" marker.
		this.amInGroup = pickBoolean(this.amInGroup, server.amInGroup);
		this.level = pickInt(this.level, server.level);
		this.signedInToday = pickBoolean(this.signedInToday, server.signedInToday);
		this.extraFlags = pickInt(this.extraFlags, server.extraFlags);

		return this;
	}

	private String pickString(String before, String after)
	{
		// The local string survives only when it is non-empty and the server's is empty or
		// identical. Example: local "A" with server "" keeps "A", and local "A" with server "B"
		// becomes "B".
		if (!TextUtils.isEmpty(before) && ((TextUtils.isEmpty(after)) || (before.equals(after)))) { return before; }
		return after;
	}

	private long pickLong(long before, long after)
	{
		// A negative server value is treated as absent.
		if (after < 0) { return before; }
		return after;
	}

	private int pickInt(int before, int after)
	{
		if (after < 0) { return before; }
		return after;
	}

	private boolean pickBoolean(boolean before, boolean after)
	{
		return after;
	}

	public boolean isOwner()
	{
		// True when the group's owner uid equals the uin returned by PluginConstants.getUin().
		return (ownerUid == PluginConstants.getUin());
	}
}
