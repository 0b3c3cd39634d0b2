/*
 * Request body that names a group, a role code and the member uid to remove from that role,
 * serialized as JCE tags 0 to 2.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyDelGroupRoleMemberReq extends JceStruct
{
	// 群id
    public long groupId;

	// 角色id 0表示群成员 1表示组长 2:管理员
    public int roleId;

	// 组成员id
    public long roleMemberUid;




    public TBodyDelGroupRoleMemberReq()
    {
        groupId = 0L;
        roleId = 0;
        roleMemberUid = 0L;

    }

    public TBodyDelGroupRoleMemberReq(long groupId, int roleId, long roleMemberUid)
    {
        this.groupId = groupId;
        this.roleId = roleId;
        this.roleMemberUid = roleMemberUid;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupId, 0);
        _os.write(roleId, 1);
        _os.write(roleMemberUid, 2);

    }

    /**
     * writeTo always sends all three tags, but only groupId is required on read. A missing roleId
     * or roleMemberUid tag keeps the value passed in, which is the current field value (0 on a
     * fresh instance).
     */
    public void readFrom(JceInputStream _is)
    {
        groupId = _is.read(groupId, 0, true);
        roleId = _is.read(roleId, 1, false);
        roleMemberUid = _is.read(roleMemberUid, 2, false);

    }
}
