/*
 * Carries one member's role appointment (member uid, role id and name, appointment time,
 * appointing uid). It parcels the five fields in declaration order, and a reader must take them
 * back in that order.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupMemberRoleParam implements Parcelable, Serializable
{

	public long uid;
	public int roleId = -1; // 角色id
	public String roleName = "";// 角色名字
	public long appointTime = 0;// 任命时间
	public long appointerUid = 0;// 任命人id

	/**
	 * The field initializers are always overwritten here, since this is the only constructor.
	 */
	public GroupMemberRoleParam(long uin, int roleid, String roleName, long appointTime, long appointuin)
	{
		this.uid = uin;
		this.roleId = roleid;
		this.roleName = roleName;
		this.appointTime = appointTime;
		this.appointerUid = appointuin;
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.uid);
		dest.writeInt(this.roleId);
		dest.writeString(this.roleName);
		dest.writeLong(this.appointTime);
		dest.writeLong(this.appointerUid);
	}
	public static final Parcelable.Creator<GroupMemberRoleParam> CREATOR = new GroupMemberRoleParamCreator();

	
}
