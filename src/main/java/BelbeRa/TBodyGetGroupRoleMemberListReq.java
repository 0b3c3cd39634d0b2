/*
 * Request body with a list of Integer role ids at JCE tag 0 and a group id at tag 1. readFrom
 * reads both as required, so a stream missing either tag is a decode error.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupRoleMemberListReq extends JceStruct
{

    public TBodyGetGroupRoleMemberListReq()
    {
        vRoleId = null;
        groupId = 0L;
    }

    public TBodyGetGroupRoleMemberListReq(ArrayList vRoleId, long groupId)
    {
        this.vRoleId = null;
        this.groupId = 0L;
        this.vRoleId = vRoleId;
        this.groupId = groupId;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(vRoleId, 0);
        jceoutputstream.write(groupId, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The single Integer in the static template tells the stream that tag 0 holds a list of
        // Integer values. The template is built on the first read and then shared.
        if(cache_vRoleId == null)
        {
            ArrayList template = new ArrayList();
            Integer integer = Integer.valueOf(0);
            template.add(integer);
            cache_vRoleId = template;
        }
        vRoleId = (ArrayList)jceinputstream.read(cache_vRoleId, 0, true);
        groupId = jceinputstream.read(groupId, 1, true);
    }

    public ArrayList vRoleId;
    public long groupId;
    static volatile ArrayList cache_vRoleId;
}
