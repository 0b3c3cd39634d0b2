/*
 * Reply body holding one optional map at JCE tag 0, from Integer keys to lists of group user info
 * structs. writeTo leaves the tag out when the map is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TBodyGetGroupRoleMemberListResp extends JceStruct
{

    public TBodyGetGroupRoleMemberListResp()
    {
        mUserInfoList = null;
    }

    public TBodyGetGroupRoleMemberListResp(Map mUserInfoList)
    {
        this.mUserInfoList = null;
        this.mUserInfoList = mUserInfoList;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(mUserInfoList != null)
            jceoutputstream.write(mUserInfoList, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The template pairs key 0 with a one-element TGroupUserInfo list, so the stream can
        // decode both the map entries and the nested list elements. It is built on the first read
        // and then shared.
        if(cache_mUserInfoList == null)
        {
            Map template = new HashMap();
            Integer integer = Integer.valueOf(0);
            ArrayList arraylist = new ArrayList();
            arraylist.add(new TGroupUserInfo());
            template.put(integer, arraylist);
            cache_mUserInfoList = template;
        }
        mUserInfoList = (Map)jceinputstream.read(cache_mUserInfoList, 0, false);
    }

    public Map mUserInfoList;
    static volatile Map cache_mUserInfoList;
}
