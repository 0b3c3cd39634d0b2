/*
 * Request body with a user id, a batch string and a maximum group count at JCE tags 0 to 2. All
 * three are optional on read, unlike the group-id requests here that require tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetMyGroupListReq extends JceStruct
{

    public TBodyGetMyGroupListReq()
    {
        uid = 0L;
        batch = "";
        maxGroupNum = 0;
    }

    public TBodyGetMyGroupListReq(long uid, String batch, int maxGroupNum)
    {
        this.uid = 0L;
        this.batch = "";
        this.maxGroupNum = 0;
        this.uid = uid;
        this.batch = batch;
        this.maxGroupNum = maxGroupNum;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
        // A null batch is left out of the stream. readString on tag 1 gets no fallback value, so
        // the constructor's empty string is not kept when the tag is missing.
        if(batch != null)
            jceoutputstream.write(batch, 1);
        jceoutputstream.write(maxGroupNum, 2);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
        batch = jceinputstream.readString(1, false);
        maxGroupNum = jceinputstream.read(maxGroupNum, 2, false);
    }

    public long uid;
    public String batch;
    public int maxGroupNum;
}
