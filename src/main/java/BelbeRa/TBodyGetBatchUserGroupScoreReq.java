/*
 * Request body holding the list of user uids whose group scores are wanted, sent as required JCE
 * tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetBatchUserGroupScoreReq extends JceStruct
{
	// 用户uid列表
    public ArrayList uidList;




    public TBodyGetBatchUserGroupScoreReq()
    {
        uidList = null;

    }

    public TBodyGetBatchUserGroupScoreReq(ArrayList uidList)
    {
        this.uidList = uidList;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(uidList, 0);

    }

    public void readFrom(JceInputStream _is)
    {
        // A one-element template list holding a Long 0 is built lazily into the shared static
        // field. It tells the generic read to decode tag 0 as a list of Long values.
        if(null == cache_uidList)
        {
            ArrayList template = new ArrayList();
            Long _e_cache_uidList = 0L;
            template.add(_e_cache_uidList);
            cache_uidList = template;
        }
        uidList = (ArrayList) _is.read(cache_uidList, 0, true);

    }

    static volatile ArrayList cache_uidList;

}
