/*
 * Request body with a group id at JCE tag 0, required on read, and an int last-get timestamp at
 * tag 1, optional on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberJoinTimeReq extends JceStruct
{

    public long groupId;
    public int lastGetTimestamp;

    public TBodyGetGroupMemberJoinTimeReq()
    {
        groupId = 0L;
        lastGetTimestamp = 0;
    }

    public TBodyGetGroupMemberJoinTimeReq(long groupId, int lastGetTimestamp)
    {
        this.groupId = 0L;
        this.lastGetTimestamp = 0;
        this.groupId = groupId;
        this.lastGetTimestamp = lastGetTimestamp;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupId, 0);
        jceoutputstream.write(lastGetTimestamp, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        groupId = jceinputstream.read(groupId, 0, true);
        // The current value is passed as the default, so a missing tag 1 leaves lastGetTimestamp
        // unchanged, e.g. 0 on a freshly built object.
        lastGetTimestamp = jceinputstream.read(lastGetTimestamp, 1, false);
    }
}
