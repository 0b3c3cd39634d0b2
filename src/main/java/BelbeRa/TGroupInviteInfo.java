/*
 * Records an invitation to join a group: the group's summary, the invitation id and status, the
 * inviting user and a creation time, encoded under JCE tags 0 to 4. Only the group summary is
 * required on read, and the inviter is written only when non-null.
 */
package BelbeRa;

import IxneTia.TUserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupInviteInfo extends JceStruct
{
    /**
     * Static templates, shared by all instances and created on the first read, that tell the
     * decoder which struct types to build for tags 0 and 3.
     */
    static TGroupBriefInfo cache_groupInfo;
    static TUserInfo cache_user;
    public TGroupBriefInfo groupInfo = null;

    /**
     * 加入群的信息id
     */
    public long groupInviteInfoId = 0L;

    /**
     * 加群邀请状态
     */
    public int inviteStatus = 0;

    /**
     * 邀请人
     */
    public TUserInfo user = null;

    /**
     * 创建时间
     */
    public long createTime = 0L;

    public TGroupInviteInfo()
    {
    }

    public TGroupInviteInfo(TGroupBriefInfo groupInfo, long groupInviteInfoId, int inviteStatus, TUserInfo user, long createTime)
    {
        this.groupInfo = groupInfo;
        this.groupInviteInfoId = groupInviteInfoId;
        this.inviteStatus = inviteStatus;
        this.user = user;
        this.createTime = createTime;
    }

    public void writeTo(JceOutputStream _os)
    {
        // groupInfo is written without a null check, matching its required read.
        _os.write(this.groupInfo, 0);
        _os.write(this.groupInviteInfoId, 1);
        _os.write(this.inviteStatus, 2);
        if (this.user != null)
        {
            _os.write(this.user, 3);
        }
        _os.write(this.createTime, 4);
    }

    public void readFrom(JceInputStream _is)
    {
        if (cache_groupInfo == null)
        {
            cache_groupInfo = new TGroupBriefInfo();
        }
        this.groupInfo = ((TGroupBriefInfo)_is.read(cache_groupInfo, 0, true));

        // Optional numeric tags keep the field's current value when absent. createTime is a long
        // here, unlike the int createTime in TGroupBriefInfo.
        this.groupInviteInfoId = _is.read(this.groupInviteInfoId, 1, false);

        this.inviteStatus = _is.read(this.inviteStatus, 2, false);

        if (cache_user == null)
        {
            cache_user = new TUserInfo();
        }
        this.user = ((TUserInfo)_is.read(cache_user, 3, false));

        this.createTime = _is.read(this.createTime, 4, false);
    }
}
