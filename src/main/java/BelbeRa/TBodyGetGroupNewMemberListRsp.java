/*
 * Reply body holding one list of group user info structs at JCE tag 0, which readFrom treats as
 * required.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupNewMemberListRsp extends JceStruct
{

    public TBodyGetGroupNewMemberListRsp()
    {
        newMemberList = null;
    }

    public TBodyGetGroupNewMemberListRsp(ArrayList newMemberList)
    {
        this.newMemberList = null;
        this.newMemberList = newMemberList;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(newMemberList, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The list holding one TGroupUserInfo exists only so the stream knows the element type. It
        // is created on the first readFrom and kept in a static field shared by every instance.
        if(cache_newMemberList == null)
        {
            ArrayList template = new ArrayList();
            TGroupUserInfo tgroupuserinfo = new TGroupUserInfo();
            template.add(tgroupuserinfo);
            cache_newMemberList = template;
        }
        newMemberList = (ArrayList)jceinputstream.read(cache_newMemberList, 0, true);
    }

    public ArrayList newMemberList;
    static volatile ArrayList cache_newMemberList;
}
