/*
 * Reply body with a list of role info structs at JCE tag 0 and, at tag 1, a map whose Integer keys
 * lead to lists of role member structs. Both are optional on read, and writeTo skips either one
 * when it is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
        // The one-element list of TRoleInfo is a type template for decoding tag 0. It is built
        // once and then shared.
        if(cache_groupRoleInfoList == null)
        {
            ArrayList template = new ArrayList();
            TRoleInfo troleinfo = new TRoleInfo();
            template.add(troleinfo);
            cache_groupRoleInfoList = template;
        }
        groupRoleInfoList = (ArrayList)jceinputstream.read(cache_groupRoleInfoList, 0, false);
        if(cache_roleMemberList == null)
        {
            // This nested template gives the stream three types at once: Integer keys, list
            // values, and TRoleMember as the list element. For example, an entry with key 3 and
            // two members decodes as Integer 3 with a two-element list.
            Map template = new HashMap();
            Integer integer = Integer.valueOf(0);
            ArrayList arraylist = new ArrayList();
            arraylist.add(new TRoleMember());
            template.put(integer, arraylist);
            cache_roleMemberList = template;
        }
        roleMemberList = (Map)jceinputstream.read(cache_roleMemberList, 1, false);
    }

    public ArrayList groupRoleInfoList;
    public Map roleMemberList;
    static volatile ArrayList cache_groupRoleInfoList;
    static volatile Map cache_roleMemberList;
}
