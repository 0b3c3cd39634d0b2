/*
 * Records a request to join a group: the group's summary, an apply message, a request id, a user,
 * a review status, a second message and a creation time, encoded under JCE tags 0 to 6. Only the
 * group summary is required on read, and it is written without a null check. applyDesc, user and
 * playDesc are skipped on write when null, and the numbers are always written.
 */
package BelbeRa;

import IxneTia.TUserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupVerifyInfo extends JceStruct
{
    /**
     * Static templates, created on the first read and shared by all instances, that tell the
     * decoder which struct types to build for tags 0 and 3.
     */
    static TGroupBriefInfo cache_groupInfo;
    static TUserInfo cache_user;
    public TGroupBriefInfo groupInfo = null;
    public String applyDesc = "";
    public long groupVerifyInfoId = 0L;
    public TUserInfo user = null;

    /**
     * 审核状态
     */
    public int verifyStatus = 0;

    /**
     * B方留言
     */
    public String playDesc = "";

    /**
     * 申请创建时间
     */
    public long createTime = 0L;

    public TGroupVerifyInfo()
    {
    }

    public TGroupVerifyInfo(TGroupBriefInfo groupInfo, String applyDesc, long groupVerifyInfoId, TUserInfo user, int verifyStatus, String playDesc, long createTime)
    {
        this.groupInfo = groupInfo;
        this.applyDesc = applyDesc;
        this.groupVerifyInfoId = groupVerifyInfoId;
        this.user = user;
        this.verifyStatus = verifyStatus;
        this.playDesc = playDesc;
        this.createTime = createTime;
    }

    /**
     * Tags go out in ascending order from 0 to 6, matching the order readFrom consumes them.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.groupInfo, 0);
        if (this.applyDesc != null)
        {
            _os.write(this.applyDesc, 1);
        }
        _os.write(this.groupVerifyInfoId, 2);
        if (this.user != null)
        {
            _os.write(this.user, 3);
        }
        _os.write(this.verifyStatus, 4);
        if (this.playDesc != null)
        {
            _os.write(this.playDesc, 5);
        }
        _os.write(this.createTime, 6);
    }

    public void readFrom(JceInputStream _is)
    {
        if (cache_groupInfo == null)
        {
            cache_groupInfo = new TGroupBriefInfo();
        }
        this.groupInfo = ((TGroupBriefInfo)_is.read(cache_groupInfo, 0, true));

        this.applyDesc = _is.readString(1, false);

        // Optional numeric tags fall back to the field's current value when absent, so on a fresh
        // instance they read as 0.
        this.groupVerifyInfoId = _is.read(this.groupVerifyInfoId, 2, false);

        if (cache_user == null)
        {
            cache_user = new TUserInfo();
        }
        this.user = ((TUserInfo)_is.read(cache_user, 3, false));

        this.verifyStatus = _is.read(this.verifyStatus, 4, false);

        this.playDesc = _is.readString(5, false);

        this.createTime = _is.read(this.createTime, 6, false);
    }
}
