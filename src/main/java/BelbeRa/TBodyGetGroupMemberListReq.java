/*
 * Request body with a group id, batch string, fromFirst flag and sort type at JCE tags 0 to 3.
 * fromFirst defaults to true, and the others default to 0 or an empty string.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberListReq extends JceStruct
{

    public TBodyGetGroupMemberListReq()
    {
        groupId = 0L;
        batch = "";
        fromFirst = true;
        sortType = 0;
    }

    public TBodyGetGroupMemberListReq(long groupId, String batch, boolean fromFirst, int sortType)
    {
        this.groupId = 0L;
        this.batch = "";
        this.fromFirst = true;
        this.sortType = 0;
        this.groupId = groupId;
        this.batch = batch;
        this.fromFirst = fromFirst;
        this.sortType = sortType;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupId, 0);
        // A null batch is left out, so the stream then holds only tags 0, 2 and 3. readFrom
        // accepts this because it reads tag 1 as optional.
        if(batch != null)
            jceoutputstream.write(batch, 1);
        jceoutputstream.write(fromFirst, 2);
        jceoutputstream.write(sortType, 3);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        groupId = jceinputstream.read(groupId, 0, true);
        batch = jceinputstream.readString(1, false);
        // If tag 2 is absent the current value is kept, so a new object reads fromFirst as true.
        fromFirst = jceinputstream.read(fromFirst, 2, false);
        sortType = jceinputstream.read(sortType, 3, false);
    }

    public long groupId;
    public String batch;
    public boolean fromFirst;
    public int sortType;
}
