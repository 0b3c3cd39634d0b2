/*
 * Request body with a group id at JCE tag 0, required on read, and an isUserOp flag at tag 1,
 * optional on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupReq extends JceStruct
{

    public TBodyGetGroupReq()
    {
        groupId = 0L;
        isUserOp = true;
    }

    public TBodyGetGroupReq(long groupId, boolean isUserOp)
    {
        this.groupId = 0L;
        this.isUserOp = true;
        this.groupId = groupId;
        this.isUserOp = isUserOp;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupId, 0);
        jceoutputstream.write(isUserOp, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        groupId = jceinputstream.read(groupId, 0, true);
        // When tag 1 is absent the current field value is kept, so a freshly built object reads
        // isUserOp as true, not false.
        isUserOp = jceinputstream.read(isUserOp, 1, false);
    }

    public long groupId;
    public boolean isUserOp;
}
