/*
 * Holds a group's summary as seen by one queried user, and converts it to and from the JCE tagged
 * binary format. writeTo emits each field under a fixed numeric tag from 0 to 18, and readFrom
 * reads the same tags back in the same order, so the two methods must change together. The nested
 * owner and game records are encoded as embedded structs. Two static template instances, shared by
 * every TGroupBriefInfo, tell the decoder which types to build for them.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupBriefInfo extends JceStruct
{
    /**
     * Template instances shared across all objects of this class and created on the first
     * readFrom. The decoder uses them to know which struct type to build for tags 1 and 3.
     */
    static TGroupUserInfo cache_owner;
    static TGroupGameInfo cache_relatedGame;
    public long id = 0L;

    /**
     * 群主信息
     */
    public TGroupUserInfo owner = null;

    /**
     * 群名称
     */
    public String name = "";

    /**
     * 关联的游戏
     */
    public TGroupGameInfo relatedGame = null;

    /**
     * 群创建时间 创建时间
     */
    public int createTime = 0;

    /**
     * 群最大的人数 群人数上限
     */
    public int maxMemberNum = 0;

    /**
     * 群成员人数 目前群成员数
     */
    public int memberNum = 0;

    /**
     * 群描述 群描述
     */
    public String desc = "";

    /**
     * 群头像url
     */
    public String face = "";

    /**
     * 男女成员比例 男女比例
     */
    public int genderRatio = 0;

    /**
     * 最近新增成员数
     */
    public int newMemberNum = 0;

    /**
     * 申请加群验证标志位
     */
    public int joinVerifyFlag = 0;

    /**
     * 被查询用户是否在群内
     */
    public boolean amIInGroup = false;

    /**
     * 我在群里的群等级，amIInGroup为false时，不具有意义
     */
    public int rank = 0;

    /**
     * 我在群内的头衔，amIInGroup为false时，不具有意义，但是为true，但此字段为空时，说明没有头衔
     */
    public String rankName = "";

    /**
     * 我的个人等级，amIInGroup为false时，不具有意义
     */
    public int level = 0;

    /**
     * 我的个人经验值，amIInGroup为false时，不具有意义
     */
    public int expValue = 0;

    /**
     * 我的个人当前等级满级经验值，amIInGroup为false时，不具有意义
     */
    public int currLevelMaxExpValue = 0;

    /**
     * 我在群内是否在今天已经签到，amIInGroup为false时，不具有意义
     */
    public boolean currUserHasSignedInToday = true;

    /**
     * Leaves every field at its declared default, which readFrom then overwrites or, for absent
     * optional tags, keeps.
     */
    public TGroupBriefInfo()
    {
    }

    /**
     * Assigns each argument to the field of the same name without checks. A null owner, name,
     * relatedGame, desc, face or rankName passed here makes writeTo leave that tag out.
     */
    public TGroupBriefInfo(long id, TGroupUserInfo owner, String name, TGroupGameInfo relatedGame, int createTime, int maxMemberNum, int memberNum, String desc, String face, int genderRatio, int newMemberNum, int joinVerifyFlag, boolean amIInGroup, int rank, String rankName, int level, int expValue, int currLevelMaxExpValue, boolean currUserHasSignedInToday)
    {
        this.id = id;
        this.owner = owner;
        this.name = name;
        this.relatedGame = relatedGame;
        this.createTime = createTime;
        this.maxMemberNum = maxMemberNum;
        this.memberNum = memberNum;
        this.desc = desc;
        this.face = face;
        this.genderRatio = genderRatio;
        this.newMemberNum = newMemberNum;
        this.joinVerifyFlag = joinVerifyFlag;
        this.amIInGroup = amIInGroup;
        this.rank = rank;
        this.rankName = rankName;
        this.level = level;
        this.expValue = expValue;
        this.currLevelMaxExpValue = currLevelMaxExpValue;
        this.currUserHasSignedInToday = currUserHasSignedInToday;
    }

    /**
     * Writes tags in ascending order from 0 to 18. Numbers and booleans are always written. owner,
     * name, relatedGame, desc, face and rankName are written only when non-null, so a reader sees
     * them as absent tags.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.id, 0);
        if (this.owner != null)
        {
            _os.write(this.owner, 1);
        }
        if (this.name != null)
        {
            _os.write(this.name, 2);
        }
        if (this.relatedGame != null)
        {
            _os.write(this.relatedGame, 3);
        }
        _os.write(this.createTime, 4);
        _os.write(this.maxMemberNum, 5);
        _os.write(this.memberNum, 6);
        if (this.desc != null)
        {
            _os.write(this.desc, 7);
        }
        if (this.face != null)
        {
            _os.write(this.face, 8);
        }
        _os.write(this.genderRatio, 9);
        _os.write(this.newMemberNum, 10);
        _os.write(this.joinVerifyFlag, 11);
        _os.write(this.amIInGroup, 12);
        _os.write(this.rank, 13);
        if (this.rankName != null)
        {
            _os.write(this.rankName, 14);
        }
        _os.write(this.level, 15);
        _os.write(this.expValue, 16);
        _os.write(this.currLevelMaxExpValue, 17);
        _os.write(this.currUserHasSignedInToday, 18);
    }

    /**
     * Only tag 0 is required; every other tag is optional. For numeric and boolean tags the
     * current field value is passed as the default, so a missing tag leaves that field unchanged.
     */
    public void readFrom(JceInputStream _is)
    {
        this.id = _is.read(this.id, 0, true);

        // The template is built lazily and then reused by every later read in any instance.
        if (cache_owner == null)
        {
            cache_owner = new TGroupUserInfo();
        }
        this.owner = (TGroupUserInfo)_is.read(cache_owner, 1, false);

        this.name = _is.readString(2, false);

        if (cache_relatedGame == null)
        {
            cache_relatedGame = new TGroupGameInfo();
        }
        this.relatedGame = ((TGroupGameInfo)_is.read(cache_relatedGame, 3, false));

        this.createTime = _is.read(this.createTime, 4, false);

        this.maxMemberNum = _is.read(this.maxMemberNum, 5, false);

        this.memberNum = _is.read(this.memberNum, 6, false);

        this.desc = _is.readString(7, false);

        this.face = _is.readString(8, false);

        this.genderRatio = _is.read(this.genderRatio, 9, false);

        this.newMemberNum = _is.read(this.newMemberNum, 10, false);

        this.joinVerifyFlag = _is.read(this.joinVerifyFlag, 11, false);

        this.amIInGroup = _is.read(this.amIInGroup, 12, false);

        this.rank = _is.read(this.rank, 13, false);

        this.rankName = _is.readString(14, false);

        this.level = _is.read(this.level, 15, false);

        this.expValue = _is.read(this.expValue, 16, false);

        this.currLevelMaxExpValue = _is.read(this.currLevelMaxExpValue, 17, false);

        // Worked case: decoding into a freshly constructed instance from data that lacks tag 18
        // leaves currUserHasSignedInToday at its declared default of true, not false.
        this.currUserHasSignedInToday = _is.read(this.currUserHasSignedInToday, 18, false);
    }
}
