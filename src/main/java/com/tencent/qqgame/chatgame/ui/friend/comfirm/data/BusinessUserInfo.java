/*
 * Detailed friend profile built from a TBodyGetFriendInfoResp. The constructor copies the basic
 * fields, pulls hometown, school, zodiac, birthday, signature and chat level out of the numbered
 * fieldValues map, lets readExtraFields fill the remaining texts and attributes, wraps recent
 * games and visitors into local objects, and finally stamps lastUpdated. writeToParcel fixes a
 * field order that BusinessUserInfoCreator reads back, and fillContentValues stores that same
 * parcel as a byte blob beside the uin and update time, so any change to the written fields alters
 * the stored bytes.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import IxneTia.TBodyGetFriendInfoResp;
import IxneTia.TFriendInfoV2;

import RalvoMex.TRecentPlayGameInfo;
import RalvoMex.TRecentVistorInfo;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqgame.chatgame.cache.ChatDateUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 好友详细资料，由TBodyGetFriendInfoResp中的TFriendInfoV2构造。
 * 
 *
 */
public class BusinessUserInfo extends DataRecord implements Parcelable {

	public static final int FLAG_ONE = 1;
	public static final int FLAG_TWO = 2;
	public static final int FLAG_FOUR = 4;
	/**
	 * QQ号码
	 */
	long uin;
	/**
	 * QQ昵称
	 */
	String nickName;
	/**
	 * 性别
	 */
	int gender;
	/**
	 * 年龄
	 */
	int age;
	/**
	 * 图像
	 */
	String face;
	/**
	 * 本人等级
	 */
	int level;

	/**
	 * 游戏VIP类型
	 */
	int gameVipType;

	/**
	 * Text from field 204, or empty when absent.
	 */
	String extraOne;

	/**
	 * Text from field 202, or empty when absent.
	 */
	String extraTwo;

	/**
	 * 时间描述值
	 */
	String lastVisitText;

	/**
	 * attrOne, attrThree and attrTwo hold fields 101, 103 and 102 parsed as ints, -1 when missing
	 * or not numeric.
	 */
	int attrOne;

	int attrThree;

	int attrTwo;

	/**
	 * Field 208 text, empty when absent.
	 */
	String hobby;

	/**
	 * 最近玩过的游戏
	 */
	ArrayList recentGames;

	/**
	 * 工作单位
	 */
	String workplace;

	/**
	 * 最后更新的时间
	 */
	long lastUpdated;

	String hometown;
	String homeProvince;
	String occupation;
	String school;
	String zodiac;
	String birthday;
	/**
	 * RecentVistorInfo entries built from the server visitor list; null when the server sends
	 * none.
	 */
	ArrayList recentVisitors;
	String sign;
	/**
	 * The server relationType plus one.
	 */
	int relation;
	/**
	 * Field 400 parsed as an int, -1 when missing or not numeric.
	 */
	int chatLevel;

	/**
	 * 是否在线，暂时都为false。
	 */
	public boolean isOnline() {
		return false;
	}

	
	public long getUin() {
		return uin;
	}

	
	public void setUin(long uin) {
		this.uin = uin;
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

	
	public int getAge() {
		return age;
	}

	
	public void setAge(int age) {
		this.age = age;
	}

	
	public String getFace() {
		return face;
	}

	
	public void setFace(String face) {
		this.face = face;
	}

	
	public int getLevel() {
		return level;
	}

	
	public void setLevel(int level) {
		this.level = level;
	}

	
	public int getGameVipType() {
		return gameVipType;
	}

	
	public void setGameVipType(int gameVipType) {
		this.gameVipType = gameVipType;
	}

	
	public String getExtraOne() {
		return extraOne;
	}

	
	public void setExtraOne(String extraOne) {
		this.extraOne = extraOne;
	}

	
	public String getExtraTwo() {
		return extraTwo;
	}

	
	public void setExtraTwo(String extraTwo) {
		this.extraTwo = extraTwo;
	}

	
	public String getLastVisitText() {
		return lastVisitText;
	}

	
	public void setLastVisitText(String lastVisitText) {
		this.lastVisitText = lastVisitText;
	}

	
	public int getAttrOne() {
		return attrOne;
	}

	
	public void setAttrOne(int attrOne) {
		this.attrOne = attrOne;
	}

	
	public int getAttrThree() {
		return attrThree;
	}

	
	public void setAttrThree(int attrThree) {
		this.attrThree = attrThree;
	}

	
	public int getAttrTwo() {
		return attrTwo;
	}

	
	public void setAttrTwo(int attrTwo) {
		this.attrTwo = attrTwo;
	}

	
	public String getHobby() {
		return hobby;
	}

	
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	
	public ArrayList getRecentGames() {
		return recentGames;
	}

	
	public void setRecentGames(ArrayList recentGames) {
		this.recentGames = recentGames;
	}

	
	public String getWorkplace() {
		return workplace;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public BusinessUserInfo(TBodyGetFriendInfoResp resp) {
		// A null response or friendInfo leaves every field at its default, including lastUpdated
		// at 0.
		if (resp != null && resp.friendInfo != null) {
			TFriendInfoV2 friendInfo = resp.friendInfo;
			this.uin = friendInfo.uin;
			this.nickName = friendInfo.qqNickName;
			this.gender = friendInfo.gender;
			this.age = friendInfo.age;
			this.face = friendInfo.face;
			this.level = friendInfo.level;
			this.gameVipType = friendInfo.gameVipType;

			// These plain lookups give null for missing keys, unlike getMapString, which
			// substitutes an empty string.
			String mFieldId = (String) friendInfo.fieldValues.get(5);
			this.hometown = mFieldId;

			mFieldId = (String) friendInfo.fieldValues.get(6);
			this.homeProvince = mFieldId;

			mFieldId = (String) friendInfo.fieldValues.get(212);
			this.occupation = mFieldId;

			mFieldId = (String) friendInfo.fieldValues.get(211);
			this.school = mFieldId;

			mFieldId = (String) friendInfo.fieldValues.get(213);
			// The stored value is a 0–11 index that zodiacName turns into a sign name.
			this.zodiac = zodiacName(mFieldId);

			mFieldId = (String) friendInfo.fieldValues.get(10);
			this.birthday = mFieldId;

			// The raw text is parsed as a packed number and replaced by its formatted date; a
			// missing or non-numeric value parses to 0 and yields an empty string.
			this.birthday = formatBirthday(parseLongSafe(this.birthday));

			// 好友关系等级
			this.relation = friendInfo.relationType + 1;

			// 个人签名
			mFieldId = (String) friendInfo.fieldValues.get(13);
			this.sign = mFieldId;

			mFieldId = (String) friendInfo.fieldValues.get(400);
			this.chatLevel = parseIntSafe(mFieldId);

			// Runs after the basic fields and fills the texts and attributes from the same map.
			readExtraFields(friendInfo.fieldValues);

			if (friendInfo.recentGameInfos != null) {

				ArrayList infoList = new ArrayList();
				for (TRecentPlayGameInfo tRecentGame : (ArrayList<TRecentPlayGameInfo>) friendInfo.recentGameInfos) {
					infoList.add(new RecentPlayGameInfo(tRecentGame));
				}
				this.recentGames = infoList;
			}

			// 最近访客
			if (friendInfo.recentVistorInfo != null) {

				ArrayList infoList = new ArrayList();
				for (TRecentVistorInfo tRecentGame : (ArrayList<TRecentVistorInfo>) friendInfo.recentVistorInfo) {
					infoList.add(new RecentVistorInfo(tRecentGame));
				}
				setRecentVisitors(infoList);
			}

			// Stamped only when data was actually copied, so a default-constructed or
			// empty-response object keeps 0.
			this.lastUpdated = System.currentTimeMillis();
		}
	}

	/**
	 * Returns -1 when parsing fails for any reason, including null or empty input.
	 */
	public static int parseIntSafe(String intStr) {
		int ret = -1;
		try {
			ret = Integer.parseInt(intStr);
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * Returns 0 when parsing fails, including null input; callers taking a long unbox the result.
	 */
	public static Long parseLongSafe(String longStr) {
		Long ret = 0L;
		try {
			ret = Long.parseLong(longStr);
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * Null input gives an empty string; otherwise the text is parsed and indexes 0 through 11
	 * select a sign name, while any other index, including the -1 from a parse failure, gives an
	 * empty string.
	 */
	private String zodiacName(String zodiac) {
		if (zodiac == null) {
			return "";
		}

		String ret = "";

		int index = parseIntSafe(zodiac);
		switch (index) {
		case 0:
			ret = "水瓶座";
			break;
		case 1:
			ret = "双鱼座";
			break;
		case 2:
			ret = "牡羊座";
			break;
		case 3:
			ret = "金牛座";
			break;
		case 4:
			ret = "双子座";
			break;
		case 5:
			ret = "巨蟹座";
			break;
		case 6:
			ret = "狮子座";
			break;
		case 7:
			ret = "处女座";
			break;
		case 8:
			ret = "天秤座";
			break;
		case 9:
			ret = "天蝎座";
			break;
		case 10:
			ret = "射手座";
			break;
		case 11:
			ret = "魔羯座";
			break;
		default:
			ret = "";
			break;
		}
		return ret;
	}

	/**
	 * Skipped entirely for a null map. String fields go through getMapString so absent keys become
	 * empty strings, while numeric fields go through parseIntSafe and become -1.
	 */
	private void readExtraFields(Map<Integer, String> fields) {
		if (fields != null) {
			String oneStr = getMapString(204, fields);
			this.extraOne = oneStr;
			oneStr = getMapString(202, fields);
			this.extraTwo = oneStr;

			oneStr = fields.get(205);
			// Field 205 is a duration in seconds; e.g. 150 becomes 150000 ms. Values above 0 up to
			// one minute show as "1", and anything else is rounded to whole minutes: 150000 ms is
			// 2.5 minutes, rounded to 3. A missing value parses to -1, gives -1000 ms and rounds
			// to 0 minutes.
			long time = parseIntSafe(oneStr) * 1000L;
			if (time > 0 && time <= 1000 * 60) {
				this.lastVisitText = "1";
			} else {
				// 毫秒换算为分钟
				this.lastVisitText = ChatDateUtils.formatDuration(Math.round(time * 1f / (1000 * 60)));
			}

			oneStr = getMapString(208, fields);
			this.hobby = oneStr;

			oneStr = fields.get(101);
			int value = parseIntSafe(oneStr);
			this.attrOne = value;

			oneStr = fields.get(103);
			value = parseIntSafe(oneStr);
			this.attrThree = value;

			oneStr = fields.get(102);
			value = parseIntSafe(oneStr);
			this.attrTwo = value;
			
			oneStr = getMapString(209, fields);
			this.workplace = oneStr;
		}
	}

	/**
	 * Returns the value for key, or an empty string when the map is null or the key is absent.
	 */
	private String getMapString(Integer key, Map<Integer, String> fields) {
		String ret = "";
		if (fields != null) {
			String tmpStr = fields.get(key);
			if (tmpStr != null) {
				ret = tmpStr;
			}
		}
		return ret;
	}

	public static final Creator CREATOR = new BusinessUserInfoCreator();

	public BusinessUserInfo() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is both the Parcel format and the stored blob format: BusinessUserInfoCreator
	 * reads the same sequence and fillContentValues saves these bytes, so every change must be
	 * mirrored on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(uin);
		dest.writeString(nickName);
		dest.writeInt(gender);
		dest.writeInt(age);
		dest.writeString(face);
		dest.writeInt(level);
		dest.writeInt(gameVipType);
		dest.writeString(extraOne);
		dest.writeString(extraTwo);
		dest.writeString(lastVisitText);
		dest.writeString(workplace);
		dest.writeInt(attrOne);
		dest.writeInt(attrThree);
		dest.writeInt(attrTwo);
		dest.writeString(hobby);
		dest.writeList(recentGames);
		dest.writeLong(lastUpdated);
		dest.writeString(hometown);
		dest.writeString(homeProvince);
		dest.writeString(occupation);
		dest.writeString(school);
		// zodiac here is the sign name produced by zodiacName, not the raw index, and birthday is
		// already the formatted text.
		dest.writeString(zodiac);
		dest.writeString(birthday);
		dest.writeList(recentVisitors);
		dest.writeString(sign);
		dest.writeInt(relation);
		dest.writeInt(chatLevel);
	}

	public static final TableSchema FACTORY = new BusinessUserInfoTable();

	/**
	 * Column names used by fillContentValues; the full record goes into COLUMN_DATAS as a
	 * marshalled parcel.
	 */
	public static final String COLUMN_UIN = "cuin";
	private static final String COLUMN_DATAS = "cdatas";
	public static final String COLUMN_LAST_UPDATE = "last_update";

	@Override
	public void fillContentValues(ContentValues values) {
		values.put(COLUMN_UIN, uin);

		// The parcel is taken from the pool and recycled right after marshall returns its bytes,
		// so it must not be touched past that point.
		Parcel parcel = Parcel.obtain();
		parcel.setDataPosition(0);
		writeToParcel(parcel, 0);
		byte[] data = parcel.marshall();
		parcel.recycle();

		values.put(COLUMN_DATAS, data);
		values.put(COLUMN_LAST_UPDATE, lastUpdated);
	}

	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public String getHomeProvince() {
		return homeProvince;
	}

	public void setHomeProvince(String homeProvince) {
		this.homeProvince = homeProvince;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getZodiac() {
		return zodiac;
	}

	public String getBirthday() {
		return birthday;
	}

	public int getRelation() {
		return relation;
	}

	public void setRelation(int relation) {
		this.relation = relation;
	}
	/**
	 * The number packs year in bits 16–31, month in bits 8–15 and day in bits 0–7; e.g. 0x07DF0A05
	 * gives "2015-10-5". If any part is 0 the result is empty, and month and day are not
	 * zero-padded.
	 */
	public String formatBirthday(long birthday) {
		long year = (birthday & 0xffff0000) >> 4 * 4;
		long month = (birthday & 0xff00) >> 2 * 4;
		long day = birthday & 0xff;

		if (year == 0 || month == 0 || day == 0) {
			return "";
		} else {
			return year + "-" + month + "-" + day;
		}

	}

	
	public ArrayList getRecentVisitors() {
		return recentVisitors;
	}

	
	public void setRecentVisitors(ArrayList recentVisitors) {
		this.recentVisitors = recentVisitors;
	}


	public String getSign() {
		return sign;
	}


	public void setSign(String sign) {
		this.sign = sign;
	}


	public int getChatLevel() {
		return chatLevel;
	}


	public void setChatLevel(int chatLevel) {
		this.chatLevel = chatLevel;
	}

}
