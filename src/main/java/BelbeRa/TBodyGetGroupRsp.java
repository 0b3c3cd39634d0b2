/*
 * Reply body holding a single group base info struct at JCE tag 0, read back as required.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupRsp extends JceStruct
{

    public TBodyGetGroupRsp()
    {
        groupInfo = null;
    }

    public TBodyGetGroupRsp(TGroupBaseInfo groupInfo)
    {
        this.groupInfo = null;
        this.groupInfo = groupInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupInfo, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The static template only gives the stream the struct type to decode into. It is created
        // on the first readFrom and reused by later reads.
        if(cache_groupInfo == null)
            cache_groupInfo = new TGroupBaseInfo();
        groupInfo = (TGroupBaseInfo)jceinputstream.read(cache_groupInfo, 0, true);
    }

    public TGroupBaseInfo groupInfo;
    static TGroupBaseInfo cache_groupInfo;
}
