/*
 * Reply body holding one optional list of group user info structs at JCE tag 0. writeTo writes
 * nothing when the list is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupUserInfoBatchResp extends JceStruct
{

    public TBodyGetGroupUserInfoBatchResp()
    {
        vUserInfo = null;
    }

    public TBodyGetGroupUserInfoBatchResp(ArrayList vUserInfo)
    {
        this.vUserInfo = null;
        this.vUserInfo = vUserInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vUserInfo != null)
            jceoutputstream.write(vUserInfo, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The template list with a single TGroupUserInfo only tells the stream the element type.
        // It is built on the first readFrom and shared by all instances.
        if(cache_vUserInfo == null)
        {
            ArrayList template = new ArrayList();
            TGroupUserInfo tgroupuserinfo = new TGroupUserInfo();
            template.add(tgroupuserinfo);
            cache_vUserInfo = template;
        }
        vUserInfo = (ArrayList)jceinputstream.read(cache_vUserInfo, 0, false);
    }

    public ArrayList vUserInfo;
    static volatile ArrayList cache_vUserInfo;
}
