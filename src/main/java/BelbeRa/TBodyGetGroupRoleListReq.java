/*
 * Request body holding only a group id, written at JCE tag 0 and read back as required. It has the
 * same wire layout as the other single-group-id request bodies here.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupRoleListReq extends JceStruct
{

    public TBodyGetGroupRoleListReq()
    {
        groupId = 0L;
    }

    public TBodyGetGroupRoleListReq(long groupId)
    {
        this.groupId = 0L;
        this.groupId = groupId;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupId, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        groupId = jceinputstream.read(groupId, 0, true);
    }

    public long groupId;
}
