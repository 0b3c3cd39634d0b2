/*
 * User profile copied from a server TUserInfo and passed through Parcel. Identity is the uid
 * alone: equals and hashCode ignore every other field, while isVerified and isVip read bits 0 and
 * 1 of flag.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TUserInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserInfo implements Parcelable {

	public static final int FLAG_ZERO = 0;
	public static final int FLAG_ONE = 1;

	/**
	 * 用户QQ号码
	 */
	public long uid;

	/**
	 * 用户昵称
	 */
	public String nickName;

	/**
	 * 头像
	 */
	public String face;

	/**
	 * 性别
	 */
	public int gender;

	/**
	 * 用户年龄
	 */
	public int age;

	/**
	 * 用户生日，毫秒
	 */
	public long birthday;

	/**
	 * 国家
	 */
	public String country;

	/**
	 * 省份
	 */
	public String province;

	/**
	 * 城市
	 */
	public String city;

	/**
	 * 心情
	 */
	public String mood;

	/**
	 * 等级
	 */
	public int level;

	/**
	 * Flag：
	 * 
	 * 0 表示不存在 1 表示存在
	 * 
	 * bit0：是否为认证用户
	 * 
	 * bit1：是否为会员
	 */
	public int flag = FLAG_ZERO;

	public UserInfo() {
		super();
	}

	public UserInfo(TUserInfo userInfo) {
		if (userInfo != null) {
			this.uid = userInfo.uid;
			this.nickName = userInfo.nickName;
			this.face = userInfo.face;
			this.flag = userInfo.flag;
			this.gender = userInfo.gender;
			this.age = userInfo.age;
			this.birthday = userInfo.birthday * 1000L;//服务器单位是秒，变为毫秒
			this.country = userInfo.country;
			this.province = userInfo.province;
			this.city = userInfo.city;
			this.mood = userInfo.mood;
			this.level = userInfo.level;
		}
	}

	/**
	 * 是否为认证用户
	 */
	public boolean isVerified() {
		// Only the low byte of flag is examined; e.g. flag 3 is both verified and VIP, and flag 2
		// is VIP only.
		return ((byte) flag & FLAG_ONE) == FLAG_ONE;
	}

	/**
	 * 
	 * 是否为VIP用户
	 */
	public boolean isVip() {
		return ((byte) flag >> 1 & FLAG_ONE) == FLAG_ONE;
	}

	/**
	 * && binds tighter than ||, so this is true for null, or when uid is 0 and the nickname is
	 * null or empty; a uid of 0 with a name is not empty.
	 */
	public static boolean isEmpty(UserInfo userInfo) {
		return userInfo == null || userInfo.uid == 0
				&& TextUtils.isEmpty(userInfo.nickName);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof UserInfo))
			return false;
		UserInfo info = (UserInfo) o;
		return uid == info.uid;
	}

	@Override
	public int hashCode() {
		// Folds the high and low 32 bits of uid the same way Long.hashCode does, so equal uids
		// give equal hashes as equals requires.
		return (int) (uid ^ (uid >>> 32));
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them; any change must be made in
	 * both places.
	 */
	UserInfo(Parcel source) {

		this.uid = source.readLong();
		this.nickName = source.readString();
		this.face = source.readString();
		this.gender = source.readInt();
		this.age = source.readInt();
		this.birthday = source.readLong();
		this.country = source.readString();
		this.province = source.readString();
		this.city = source.readString();
		this.mood = source.readString();
		this.level = source.readInt();
		this.flag = source.readInt();
	}

	public static final Creator CREATOR = new UserInfoCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeLong(uid);
		dest.writeString(nickName);
		dest.writeString(face);
		dest.writeInt(gender);
		dest.writeInt(age);
		dest.writeLong(this.birthday);
		dest.writeString(country);
		dest.writeString(province);
		dest.writeString(city);
		dest.writeString(mood);
		dest.writeInt(level);
		dest.writeInt(flag);
	}
}
