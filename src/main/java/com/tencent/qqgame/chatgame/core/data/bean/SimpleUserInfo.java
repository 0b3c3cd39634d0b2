/*
 * Compact user profile that is stored as a row of SimpleUserTable keyed by uin, passed around as a
 * Parcelable and also Serializable. It is built from several server records: dialog, chatter,
 * friend, online-room, group-member and plain user info. Each constructor copies only the fields
 * its source carries and leaves the rest at Java defaults. writeToParcel and SimpleUserInfoCreator
 * must agree on field order and types.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import IxneTia.TChatterInfo;
import IxneTia.TFriendInfoV2;
import IxneTia.TUserInfo;

import DalbeRio.TDialogUserInfo;
import DalbeRio.TOnlineUserInfo;

import BelbeRa.TGroupUserInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.common.ChatUtils;

import java.io.Serializable;

@Table(name = "SimpleUserTable", version = 2)
public class SimpleUserInfo implements Parcelable, Serializable
{
  // 用户数据库表

  public static final String COLUMNS_UIN = "uin";
  // 用户头像url
  @Column
  public String iconUrl;
  // 用户昵称
  @Column
  public String nickName;
  // 用户性别
  @Column
  public int sex;
  // 用户年龄
  @Column
  public int age;

  @Id(name = COLUMNS_UIN, strategy = 1)
  public long uin;

  @Column
  public String place;

  @Column
  public String sign;

  @Column
  public int gameLevel;
  
  @Column
  public int gameVipType;

  @Column
  public int relation;

  @Column
  public int constellation;
  
  @Column
  public int newMemberFlag;

  @Column
  public long enterDate;
  
  public SimpleUserInfo()
  {

  }

  /**
   * Parcelable requires a static CREATOR field. SimpleUserInfoCreator reads the values back in the
   * order writeToParcel writes them.
   */
  public static final Parcelable.Creator CREATOR = new SimpleUserInfoCreator();

  /**
   * Fills only uin, nickname and icon, so sex, age and the rest stay 0 or null.
   */
  public SimpleUserInfo(TDialogUserInfo userInfo)
  {
    uin = userInfo.uid;
    nickName = userInfo.nickName; 
    iconUrl = userInfo.face;
  }

  /**
   * Uses the QQ nickname and copies level and VIP type; place, sign and constellation stay unset.
   */
  public SimpleUserInfo(TChatterInfo chatterInfo)
  {
    uin = chatterInfo.uin;
    nickName = chatterInfo.qqNickName;
    sex = chatterInfo.gender;
    age = chatterInfo.age;
    iconUrl = chatterInfo.face;
    gameLevel = chatterInfo.level;
    gameVipType = chatterInfo.gameVipType;
  }

  /**
   * Copies the same fields as the chatter constructor.
   */
  public SimpleUserInfo(TFriendInfoV2 friendInfo)
  {
    uin = friendInfo.uin;    
    iconUrl = friendInfo.face;
    nickName = friendInfo.qqNickName;
    sex = friendInfo.gender;
    age = friendInfo.age;    
    gameLevel = friendInfo.level;
    gameVipType = friendInfo.gameVipType;
  }
  
  /**
   * Among the constructors, only this one sets both level and constellation. FriendInfo's city and
   * mood are not carried over.
   */
  public SimpleUserInfo(FriendInfo friendInfo)
  {
    uin = friendInfo.uin;
    iconUrl = friendInfo.face;
    nickName = friendInfo.nickName;
    sex = friendInfo.gender;
    age = friendInfo.age;
    gameLevel = friendInfo.level;
    gameVipType = friendInfo.gameVipType;
    constellation = friendInfo.constellation;
  }

  /**
   * Maps mood to sign, city to place and friendFlag to relation. Level and VIP type are not set
   * and stay 0.
   */
  public SimpleUserInfo(TOnlineUserInfo userInfo)
  {
    // 用房间内在线的用户构造对象
    uin = userInfo.uid;
    iconUrl = userInfo.face;
    nickName = userInfo.nickName;
    sex = userInfo.gender;
    age = userInfo.age;
    sign = userInfo.mood;
    place = userInfo.city;
    relation = userInfo.friendFlag;
    constellation = userInfo.constellation;
  }

  public SimpleUserInfo(TGroupUserInfo groupUserInfo)
  {
    // 用群成员列表构造对象
    uin = groupUserInfo.uid;
    iconUrl = groupUserInfo.face;
    nickName = groupUserInfo.nickName;
    sex = groupUserInfo.gender;
    age = groupUserInfo.age;
    sign = groupUserInfo.mood;
    // place takes the most specific non-empty location: city, else province, else country. With
    // city "" and province "Guangdong", place becomes "Guangdong". If all three are empty, place
    // takes country as is, possibly empty or null.
    if (TextUtils.isEmpty(groupUserInfo.city)) {
      if (TextUtils.isEmpty(groupUserInfo.province)) {
        place = groupUserInfo.country;
      } else {
        place = groupUserInfo.province;
      }
    } else {
      place = groupUserInfo.city;
    }
    relation = groupUserInfo.friendFlag;
    constellation = groupUserInfo.constellation;
    newMemberFlag = groupUserInfo.newMemberFlag;
  }

  /**
   * Uses the same location fallback as the group-member constructor and copies level, but not
   * relation, constellation or VIP type.
   */
  public SimpleUserInfo(TUserInfo userInfo) {
    uin = userInfo.uid;
    iconUrl = userInfo.face;
    nickName = userInfo.nickName;
    sex = userInfo.gender;
    age = userInfo.age;
    sign = userInfo.mood;
    if (TextUtils.isEmpty(userInfo.city)) {
      if (TextUtils.isEmpty(userInfo.province)) {
        place = userInfo.country;
      } else {
        place = userInfo.province;
      }
    } else {
      place = userInfo.city;
    }
    gameLevel = userInfo.level;
  }

  /**
   * These accessors read and write the public fields directly, without validation. constellation,
   * relation, newMemberFlag and enterDate have no accessors and are used through the fields.
   */
  public long getUin()
  {
    return uin;
  }

  public void setUin(long uin)
  {
    this.uin = uin;
  }

  public String getIconUrl()
  {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl)
  {
    this.iconUrl = iconUrl;
  }

  public String getNickName()
  {
    return nickName;
  }

  public void setNickName(String nickName)
  {
    this.nickName = nickName;
  }

  public int getSex()
  {
    return sex;
  }

  public void setSex(int sex)
  {
    this.sex = sex;
  }

  public int getAge()
  {
    return age;
  }

  public void setAge(int age)
  {
    this.age = age;
  }

  public String getPlace()
  {
    return place;
  }

  public void setPlace(String place)
  {
    this.place = place;
  }

  public String getSign()
  {
    return sign;
  }

  public void setSign(String sign)
  {
    this.sign = sign;
  }

  public int getGameLevel()
  {
    return gameLevel;
  }

  public void setGameLevel(int value)
  {
    gameLevel = value;
  }
  
  public int getGameVipType()
  {
    return gameVipType;
  }

  public void setGameVipType(int value)
  {
    gameVipType = value;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Writes uin, icon, nickname, sex, age, place, sign, level, VIP type, constellation, new-member
   * flag and enterDate. relation is not written, so a copy rebuilt from the parcel has relation 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeLong(uin);
    dest.writeString(iconUrl);
    dest.writeString(nickName);
    dest.writeInt(sex);
    dest.writeInt(age);
    dest.writeString(place);
    dest.writeString(sign);
    dest.writeInt(gameLevel);
    dest.writeInt(gameVipType);
    dest.writeInt(constellation);
    dest.writeInt(newMemberFlag);
    dest.writeLong(enterDate);
  }

  /**
   * Delegates the name lookup to ChatUtils.zodiacName, passing the stored constellation code.
   */
  public String getConstellationName()
  {
    return ChatUtils.zodiacName(constellation);
  }
}
