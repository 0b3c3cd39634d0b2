/*
 * Profile of one user as shown inside a group, encoded under JCE tags 0 to 15 in field order. uid,
 * face and nickName are required on read and always written. The numeric flags are always written
 * but optional on read. The location, mood and in-group nickname strings are written only when
 * non-null. TGroupBriefInfo embeds it as the owner, and TGroupUserInfo4Chart embeds it as the
 * member.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupUserInfo extends JceStruct
{
    /**
     * 群内用户uid
     */
    public long uid = 0L;

    /**
     * 头像url
     */
    public String face = "";

    /**
     * 昵称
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
     * 省
     */
    public String province = "";

    /**
     * 城市
     */
    public String city = "";

    /**
     * 心情
     */
    public String mood = "";

    /**
     * 好友标志
     */
    public int friendFlag = 0;

    /**
     * 新人标志
     */
    public int newMemberFlag = 0;

    /**
     * 是否蓝钻
     */
    public int blueVipFlag = 0;

    /**
     * 蓝钻等级
     */
    public int blueVipLevel = 0;

    /**
     * 用户身份
     */
    public int userGroup = 0;

    /**
     * 用户在群内的昵称
     */
    public String noteNickName = "";

    /**
     * Leaves every field at its declared default, which readFrom then overwrites or keeps.
     */
    public TGroupUserInfo()
    {
    }

    /**
     * Assigns each argument to the matching field. Passing null for country, province, city, mood
     * or noteNickName drops that tag from writeTo, while face and nickName are handed to the
     * stream whatever their value.
     */
    public TGroupUserInfo(long uid, String face, String nickName, int gender, int age, int constellation, String country, String province, String city, String mood, int friendFlag, int newMemberFlag, int blueVipFlag, int blueVipLevel, int userGroup, String noteNickName)
    {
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
        this.newMemberFlag = newMemberFlag;
        this.blueVipFlag = blueVipFlag;
        this.blueVipLevel = blueVipLevel;
        this.userGroup = userGroup;
        this.noteNickName = noteNickName;
    }

    /**
     * Tags must stay unique and match readFrom. Changing a tag on one side only makes readFrom
     * miss that field.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uid, 0);
        _os.write(this.face, 1);
        _os.write(this.nickName, 2);
        _os.write(this.gender, 3);
        _os.write(this.age, 4);
        _os.write(this.constellation, 5);
        if (this.country != null)
        {
            _os.write(this.country, 6);
        }
        if (this.province != null)
        {
            _os.write(this.province, 7);
        }
        if (this.city != null)
        {
            _os.write(this.city, 8);
        }
        if (this.mood != null)
        {
            _os.write(this.mood, 9);
        }
        _os.write(this.friendFlag, 10);
        _os.write(this.newMemberFlag, 11);
        _os.write(this.blueVipFlag, 12);
        _os.write(this.blueVipLevel, 13);
        _os.write(this.userGroup, 14);
        if (this.noteNickName != null)
        {
            _os.write(this.noteNickName, 15);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The first three tags are required, so a stream lacking any of them fails to decode.
        this.uid = _is.read(this.uid, 0, true);

        this.face = _is.readString(1, true);

        this.nickName = _is.readString(2, true);

        // For each optional number the current value is the fallback, so a fresh instance keeps 0
        // when the tag is absent.
        this.gender = _is.read(this.gender, 3, false);

        this.age = _is.read(this.age, 4, false);

        this.constellation = _is.read(this.constellation, 5, false);

        this.country = _is.readString(6, false);

        this.province = _is.readString(7, false);

        this.city = _is.readString(8, false);

        this.mood = _is.readString(9, false);

        this.friendFlag = _is.read(this.friendFlag, 10, false);

        this.newMemberFlag = _is.read(this.newMemberFlag, 11, false);

        this.blueVipFlag = _is.read(this.blueVipFlag, 12, false);

        this.blueVipLevel = _is.read(this.blueVipLevel, 13, false);

        this.userGroup = _is.read(this.userGroup, 14, false);

        this.noteNickName = _is.readString(15, false);
    }
}
