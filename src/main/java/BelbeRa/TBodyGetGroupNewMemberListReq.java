/*
 * Request body holding only a group id, written at JCE tag 0 and read back as required, so a
 * stream without tag 0 cannot be decoded into this object.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupNewMemberListReq extends JceStruct
{

    public TBodyGetGroupNewMemberListReq()
    {
        groupId = 0L;
    }

    public TBodyGetGroupNewMemberListReq(long groupId)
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
