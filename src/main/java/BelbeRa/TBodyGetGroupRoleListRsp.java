package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Response body with both tags optional, each written only when non-null.
 */
public final class TBodyGetGroupRoleListRsp extends JceStruct
{

    public TBodyGetGroupRoleListRsp()
    {
        groupRoleInfoList = null;
        roleMemberList = null;
    }

    public TBodyGetGroupRoleListRsp(ArrayList groupRoleInfoList, Map roleMemberList)
    {
        this.groupRoleInfoList = null;
        this.roleMemberList = null;
        this.groupRoleInfoList = groupRoleInfoList;
        this.roleMemberList = roleMemberList;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(groupRoleInfoList != null)
            jceoutputstream.write(groupRoleInfoList, 0);
        if(roleMemberList != null)
            jceoutputstream.write(roleMemberList, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // One TRoleInfo element marks the element type for tag 0.
        if(cache_groupRoleInfoList == null)
        {
            cache_groupRoleInfoList = new ArrayList();
            TRoleInfo troleinfo = new TRoleInfo();
            cache_groupRoleInfoList.add(troleinfo);
        }
        groupRoleInfoList = (ArrayList)jceinputstream.read(cache_groupRoleInfoList, 0, false);
        // The template maps an Integer key to a list holding one TRoleMember, so the decoder
        // builds a map of Integer to lists of TRoleMember.
        if(cache_roleMemberList == null)
        {
            cache_roleMemberList = new HashMap();
            Integer integer = Integer.valueOf(0);
            ArrayList arraylist = new ArrayList();
            arraylist.add(new TRoleMember());
            cache_roleMemberList.put(integer, arraylist);
        }
        roleMemberList = (Map)jceinputstream.read(cache_roleMemberList, 1, false);
    }

    public ArrayList groupRoleInfoList;
    public Map roleMemberList;
    static ArrayList cache_groupRoleInfoList;
    static Map cache_roleMemberList;
}
