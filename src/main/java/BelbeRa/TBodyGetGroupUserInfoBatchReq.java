/*
 * Request body with a list of Long user ids at JCE tag 0 and a group id at tag 1, both read as
 * required.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupUserInfoBatchReq extends JceStruct
{

    public TBodyGetGroupUserInfoBatchReq()
    {
        vUid = null;
        groupId = 0L;
    }

    public TBodyGetGroupUserInfoBatchReq(ArrayList vUid, long groupId)
    {
        this.vUid = null;
        this.groupId = 0L;
        this.vUid = vUid;
        this.groupId = groupId;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(vUid, 0);
        jceoutputstream.write(groupId, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The one-entry template list holding a Long tells the stream the element type of tag 0.
        // It is created lazily on the first readFrom and kept static for every later read.
        if(cache_vUid == null)
        {
            ArrayList template = new ArrayList();
            Long uid = Long.valueOf(0L);
            template.add(uid);
            cache_vUid = template;
        }
        vUid = (ArrayList)jceinputstream.read(cache_vUid, 0, true);
        groupId = jceinputstream.read(groupId, 1, true);
    }

    public ArrayList vUid;
    public long groupId;
    static volatile ArrayList cache_vUid;
}
