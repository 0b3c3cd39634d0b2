/*
 * Reply body with a list of group user info structs at JCE tag 0, required on read, and an
 * optional next-batch string at tag 1.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupMemberListRsp extends JceStruct
{

    public TBodyGetGroupMemberListRsp()
    {
        memberList = null;
        nextBatch = "";
    }

    public TBodyGetGroupMemberListRsp(ArrayList memberList, String nextBatch)
    {
        this.memberList = null;
        this.nextBatch = "";
        this.memberList = memberList;
        this.nextBatch = nextBatch;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(memberList, 0);
        if(nextBatch != null)
            jceoutputstream.write(nextBatch, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The static one-element list is a decode template: its TGroupUserInfo entry tells the
        // stream the element type. It is built on first use and shared by all instances.
        if(cache_memberList == null)
        {
            ArrayList template = new ArrayList();
            TGroupUserInfo tgroupuserinfo = new TGroupUserInfo();
            template.add(tgroupuserinfo);
            cache_memberList = template;
        }
        memberList = (ArrayList)jceinputstream.read(cache_memberList, 0, true);
        // No fallback value is passed to readString, so the constructor's empty string is not kept
        // when tag 1 is missing.
        nextBatch = jceinputstream.readString(1, false);
    }

    public ArrayList memberList;
    public String nextBatch;
    static volatile ArrayList cache_memberList;
}
