/*
 * Profile of an online user as a JCE struct at tags 0 to 10 in field order: uid, face, nickname,
 * gender, age, constellation, country, province, city, mood and friend flag. writeTo emits every
 * field without null checks. readFrom requires tags 0 to 9 and treats only the friend flag at tag
 * 10 as optional.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 在线用户信息
 */
public final class TOnlineUserInfo extends JceStruct {

	public TOnlineUserInfo() {
	}

	public TOnlineUserInfo(long uid, String face, String nickName, int gender,
			int age, int constellation, String country, String province,
			String city, String mood, int friendFlag) {
		this.uid = uid;
		this.face = face;
		this.nickName = nickName;
		this.gender = gender;
		this.age = age;
		this.constellation = constellation;
		this.country = country;
		this.province = province;
		this.city = city;
		this.mood = mood;
		this.friendFlag = friendFlag;
	}

	/**
	 * 大屁股值
	 */
	public long uid = 0L;

	/**
	 * 用户头像
	 */
	public String face = "";

	/**
	 * 用户昵称
	 */
	public String nickName = "";

	/**
	 * 性别
	 */
	public int gender = 0;

	/**
	 * 年龄
	 */
	public int age = 0;

	/**
	 * 星座
	 */
	public int constellation = 0;

	/**
	 * 国家
	 */
	public String country = "";

	/**
	 * 省份
	 */
	public String province = "";

	/**
	 * 城市
	 */
	public String city = "";

	/**
	 * 心情文字
	 */
	public String mood = "";

	/**
	 * 好友关系
	 */
	public int friendFlag = 0;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		// Each String field is written unconditionally, so none of them may be null. The ""
		// defaults satisfy this for a fresh instance.
		paramJceOutputStream.write(this.uid, 0);
		paramJceOutputStream.write(this.face, 1);
		paramJceOutputStream.write(this.nickName, 2);
		paramJceOutputStream.write(this.gender, 3);
		paramJceOutputStream.write(this.age, 4);
		paramJceOutputStream.write(this.constellation, 5);
		paramJceOutputStream.write(this.country, 6);
		paramJceOutputStream.write(this.province, 7);
		paramJceOutputStream.write(this.city, 8);
		paramJceOutputStream.write(this.mood, 9);
		paramJceOutputStream.write(this.friendFlag, 10);
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		// Tag numbers here must match writeTo one to one; renumbering either side breaks decoding
		// by the other end.
		this.uid = paramJceInputStream.read(this.uid, 0, true);
		this.face = paramJceInputStream.readString(1, true);
		this.nickName = paramJceInputStream.readString(2, true);
		this.gender = paramJceInputStream.read(this.gender, 3, true);
		this.age = paramJceInputStream.read(this.age, 4, true);
		this.constellation = paramJceInputStream
				.read(this.constellation, 5, true);
		this.country = paramJceInputStream.readString(6, true);
		this.province = paramJceInputStream.readString(7, true);
		this.city = paramJceInputStream.readString(8, true);
		this.mood = paramJceInputStream.readString(9, true);
		// Only tag 10 is optional, so a stream without a friend flag still decodes and friendFlag
		// keeps its current value, such as 0.
		this.friendFlag = paramJceInputStream.read(this.friendFlag, 10, false);
	}

}
