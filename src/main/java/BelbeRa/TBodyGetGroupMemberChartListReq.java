/*
 * Request for a group's member chart list. It carries only the group id, written and read as
 * required JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberChartListReq extends JceStruct
{
	// 群Id
    public long groupId;




    public TBodyGetGroupMemberChartListReq()
    {
        groupId = 0L;

    }

    public TBodyGetGroupMemberChartListReq(long groupId)
    {
        this.groupId = groupId;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupId, 0);

    }

    /**
     * The current groupId is passed only as the typed fallback for the long read.
     */
    public void readFrom(JceInputStream _is)
    {
        groupId = _is.read(groupId, 0, true);

    }
}
