/*
 * Holds a contact profile, stored in FriendInfoTable keyed by uin and passed around as a
 * Parcelable. A profile is built from a TFriendInfoV2, which also fills the recent-game list, from
 * a TOnlineUserInfo, or field by field through create. The last two leave level and gameVipType at
 * 0 and the game list empty. Identity is the uin alone: equals and hashCode both use only that
 * field.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import IxneTia.TFriendInfoV2;

import DalbeRio.TOnlineUserInfo;

import RalvoMex.TRecentPlayGameInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.common.ChatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人信息
 */
@Table(name = "FriendInfoTable", version = 3)
public class FriendInfo implements Parcelable
{
    @Id(strategy = 1)
    public long uin; // 用户uin

    @Column
    public String face;

    @Column
    public String nickName;

    @Column
    public int gender;

    @Column
    public int age;

    @Column
    public int constellation;

    @Column
    public String city;

    @Column
    public String mood;

    @Column
    public int level;

    @Column
    public int gameVipType;

    /**
     * Starts as an empty list so the TFriendInfoV2 constructor can clear and fill it, and so
     * writeTypedList has a list to write.
     */
    @Column
    List gameInfos = new ArrayList();

    public FriendInfo()
    {
    }

    /**
     * Profile entries are read from pipe.fieldValues by fixed keys. constellation goes through
     * parseIntOrDefault, so a missing or non-numeric entry becomes -1 instead of throwing.
     */
    public FriendInfo(TFriendInfoV2 pipe)
    {
        uin = pipe.uin;
        face = pipe.face;
        nickName = pipe.qqNickName;
        gender = pipe.gender;
        age = pipe.age;
        constellation = parseIntOrDefault(pipe.fieldValues.get(213));
        city = pipe.fieldValues.get(6);
        mood = pipe.fieldValues.get(211);
        level = pipe.level;
        gameVipType = pipe.gameVipType;
        // The list is cleared first, then each recent game is wrapped in a GameInfo in the
        // server's order. pipe.recentGameInfos must be non-null for this loop.
        getGameInfos().clear();
        for (TRecentPlayGameInfo info : pipe.recentGameInfos)
        {
            getGameInfos().add(new GameInfo(info));
        }
    }

    /**
     * Takes the online user's uid as uin; level and gameVipType are set to 0 because this source
     * does not carry them.
     */
    public FriendInfo(TOnlineUserInfo onlineUser)
    {
        uin = onlineUser.uid;
        nickName = onlineUser.nickName;
        gender = onlineUser.gender;
        age = onlineUser.age;
        constellation = onlineUser.constellation;
        city = onlineUser.city;
        mood = onlineUser.mood;
        face = onlineUser.face;
        level = 0;
        gameVipType = 0;
    }

    /**
     * Fields not taken as parameters keep their defaults: level and gameVipType stay 0 and the
     * game list stays empty.
     */
    public static FriendInfo create(long uin, String face, String nickName, int gender, int age, int constellation,
            String city, String mood)
    {
        FriendInfo info = new FriendInfo();
        info.uin = uin;
        info.face = face;
        info.nickName = nickName;
        info.gender = gender;
        info.age = age;
        info.constellation = constellation;
        info.city = city;
        info.mood = mood;
        return info;
    }

    public long getUin()
    {
        return uin;
    }

    public void setUin(long uin)
    {
        this.uin = uin;
    }

    public String getFace()
    {
        return face;
    }

    public void setFace(String face)
    {
        this.face = face;
    }

    public String getNickName()
    {
        return nickName;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public int getAge()
    {
        return age;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public int getConstellation()
    {
        return constellation;
    }

    public void setConstellation(int constellation)
    {
        this.constellation = constellation;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getMood()
    {
        return mood;
    }

    public void setMood(String mood)
    {
        this.mood = mood;
    }

    public List getGameInfos()
    {
        return gameInfos;
    }

    public void setGameInfos(List gameInfos)
    {
        this.gameInfos = gameInfos;
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public int getGameVipType()
    {
        return gameVipType;
    }

    public void setGameVipType(int gameVipType)
    {
        this.gameVipType = gameVipType;
    }

    /**
     * Two FriendInfo objects are equal exactly when their uin values match; every other field is
     * ignored.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof FriendInfo && object != null)
        {
            FriendInfo other = (FriendInfo) object;
            if (uin == other.uin)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the decimal string of uin, so equal uins always give equal hash codes, as equals
        // requires.
        return String.valueOf(uin).hashCode();
    }

    /**
     * Maps the stored constellation number to a name through ChatUtils.zodiacName; a -1 from a
     * failed parse is passed on unchanged.
     */
    public String getConstellationName()
    {
        return ChatUtils.zodiacName(constellation);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in a fixed order, uin through gameVipType, with the game list before level. Whatever
     * reads this Parcel must consume the values in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(uin);
        dest.writeString(face);
        dest.writeString(nickName);
        dest.writeInt(gender);
        dest.writeInt(age);
        dest.writeInt(constellation);
        dest.writeString(city);
        dest.writeString(mood);
        dest.writeTypedList(gameInfos);
        dest.writeInt(level);
        dest.writeInt(gameVipType);
    }

    public static final Parcelable.Creator CREATOR = new FriendInfoCreator();

    /**
     * Returns the parsed int, or -1 on any failure including null: "12" gives 12, while "abc" and
     * null give -1. A real value of -1 cannot be told apart from a failure.
     */
    public static int parseIntOrDefault(String val)
    {
        try
        {
            return Integer.parseInt(val);
        }
        catch (Exception e)
        {
            return -1;
        }
    }
}
