/*
 * Request body that removes a list of user uids from a group. writeTo emits groupId as tag 0 and
 * the raw uid list as tag 1, and readFrom reads both as required. The list is decoded with a
 * lazily built static template that tells the stream its elements are Long. The class also
 * provides getters and setters, equals, a shallow clone and display helpers.
 */
package BelbeRa;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TBodyDelGroupMemberReq extends JceStruct implements Cloneable
{
	// 群ID
    public long groupId;

	// 用户Uid列表
    public ArrayList idList;




    public String className()
    {
        return "BelbeRa.TBodyDelGroupMemberReq";
    }

    public String fullClassName()
    {
        return "BelbeRa.TBodyDelGroupMemberReq";
    }

    public TBodyDelGroupMemberReq()
    {
        groupId = 0L;
        idList = null;

    }

    public TBodyDelGroupMemberReq(long groupId, ArrayList idList)
    {
        this.groupId = groupId;
        this.idList = idList;

    }

    public long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(long groupId)
    {
        this.groupId = groupId;
    }

    public ArrayList getIdList()
    {
        return idList;
    }

    public void setIdList(ArrayList idList)
    {
        this.idList = idList;
    }

    public boolean equals(Object o)
    {
        if(!(o instanceof TBodyDelGroupMemberReq))
        {
            return false;
        }
        else
        {
            TBodyDelGroupMemberReq t = (TBodyDelGroupMemberReq)o;
            // groupId is boxed for JceUtil.equals and compared by value. The list comparison also
            // delegates to JceUtil.equals.
            return JceUtil.equals(groupId, t.groupId) && JceUtil.equals(idList, t.idList);
        }
    }

    public int hashCode()
    {
        try{
            throw new Exception("Need define key first!");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Object.clone copies references, so the clone and the original share the same idList object;
     * changing one list changes both.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            assert false;
        }
        return o;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupId, 0);
        _os.write(idList, 1);

    }

    /**
     * This template is shared by every instance and created on the first readFrom.
     */
    static volatile ArrayList cache_idList;

    public void readFrom(JceInputStream _is)
    {
        groupId = _is.read(this.groupId, 0, true);
        // The one-element list holding a Long 0 is only a type sample for decoding tag 1.
        // Concurrent first reads may each build one, and volatile makes the last one written
        // visible to other threads.
        if(null == cache_idList)
        {
            ArrayList template = new ArrayList();
            Long _e_cache_idList = 0L;
            template.add(_e_cache_idList);
            cache_idList = template;
        }
        // The generic read returns an Object, which is cast to the raw ArrayList; its elements
        // follow the template's Long sample.
        idList = (ArrayList) _is.read(cache_idList, 1, true);

    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(groupId, "groupId");
        _ds.display(idList, "idList");

    }


    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(groupId, true);
        _ds.displaySimple(idList, false);

    }

}
