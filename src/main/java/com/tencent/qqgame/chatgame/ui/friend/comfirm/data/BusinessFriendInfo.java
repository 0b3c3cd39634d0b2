/*
 * Friend row for the local table and for Parcel transport, filled from one of three sources: a
 * server TFriendInfoV2 through the constructor, a fuller BusinessUserInfo, or an
 * AddFriendRequestRecord that supplies only identity and face. The uin is the encrypted primary
 * key. writeToParcel fixes a field order that BusinessFriendInfoCreator reads back one for one, so
 * both must change together.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TFriendInfoV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Encrypt;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.util.ArrayList;
import java.util.Map;

/**
 * QQ大厅好友，对应服务器TFriendInfoV2结构体。
 * 
 */
@Table(version = 3)
public class BusinessFriendInfo implements Parcelable {

	public static final int FLAG_NONE = 0;

	public static final int FLAG_ONE = 1;

	public static final int FLAG_TWO = 2;

	public static final int FLAG_FOUR = 4;

	/**
	 * 默认标志
	 */
	public static final int FLAG_DEFAULT = FLAG_ONE;

	/**
	 * QQ号码
	 */
	@Id(strategy = 1)
	@Encrypt
	public long uin;
	/**
	 * QQ昵称
	 */
	@Encrypt
	@Column(name = "nn")
	public String nickName;
	/**
	 * 性别
	 */
	@Column
	public int gender;
	/**
	 * 年龄
	 */
	@Column
	public int age;
	/**
	 * 图像
	 */
	@Column
	public String face;
	/**
	 * 本人等级
	 */
	@Column
	public int level;

	/**
	 * 游戏VIP类型
	 */
	@Column
	public int gameVipType;

	/**
	 * 是否有扩展信息
	 */
	@Column
	public boolean hasExtraFields;

	/**
	 * 最近玩过的游戏
	 */
	@Column
	public ArrayList recentGames;

	public BusinessFriendInfo() {

	}

	/**
	 * Copies every profile field, marks hasExtraFields and clears recentGames. Returns false and
	 * leaves the object untouched when userInfo is null.
	 */
	public boolean fillFromUserInfo(BusinessUserInfo userInfo) {
		boolean ret = false;
		if (userInfo != null) {
			this.uin = userInfo.getUin();
			this.nickName = userInfo.getNickName();
			this.gender = userInfo.getGender();
			this.age = userInfo.getAge();
			this.face = userInfo.getFace();
			this.level = userInfo.getLevel();
			this.gameVipType = userInfo.getGameVipType();
			this.hasExtraFields = true;
			this.recentGames = null;

			ret = true;
		}

		return ret;
	}

	/**
	 * Only uin, nickName, gender and face are overwritten; age, level, VIP type, hasExtraFields
	 * and games keep their current values. Returns false for null.
	 */
	public boolean fillFromRequestRecord(AddFriendRequestRecord requestRecord) {
		boolean ret = false;
		if (requestRecord == null) {
			ret = false;
		} else {
			this.uin = requestRecord.uin;
			this.nickName = requestRecord.nickName;
			this.gender = requestRecord.gender;
			this.face = requestRecord.face;

			ret = true;
		}
		return ret;
	}

	public BusinessFriendInfo(TFriendInfoV2 friendInfoV2) {

		// A null friendInfoV2 leaves every field at its default.
		if (friendInfoV2 != null) {
			this.uin = friendInfoV2.uin;
			this.nickName = friendInfoV2.qqNickName;
			this.gender = friendInfoV2.gender;
			this.age = friendInfoV2.age;
			this.face = friendInfoV2.face;
			this.level = friendInfoV2.level;
			this.gameVipType = friendInfoV2.gameVipType;

			readExtraFields(friendInfoV2.fieldValues);

			// Each game name string is wrapped in a RecentPlayGameInfo; with no list, recentGames
			// stays null.
			if (friendInfoV2.recentGames != null) {
				ArrayList infoList = new ArrayList();
				for (String tRecentGame : (ArrayList<String>) friendInfoV2.recentGames) {
					RecentPlayGameInfo recentPlayGameInfo = new RecentPlayGameInfo();
					recentPlayGameInfo.setGame(tRecentGame);
					infoList.add(recentPlayGameInfo);
				}
				this.recentGames = infoList;
			}
		}
	}

	/**
	 * Only the presence of the map matters: a non-null map, even an empty one, sets
	 * hasExtraFields, and its values are not read.
	 */
	private void readExtraFields(Map<Integer, String> fieldValues) {
		if (fieldValues != null) {
			this.hasExtraFields = true;
		}
	}

	public static final Creator CREATOR = new BusinessFriendInfoCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(uin);
		dest.writeString(nickName);
		dest.writeInt(gender);
		dest.writeInt(age);
		dest.writeString(face);
		dest.writeInt(level);
		dest.writeInt(gameVipType);
		// The flag is written as 1 or 0; the creator treats any non-zero value as true.
		dest.writeInt(hasExtraFields ? 1 : 0);
		dest.writeList(recentGames);
	}

}
