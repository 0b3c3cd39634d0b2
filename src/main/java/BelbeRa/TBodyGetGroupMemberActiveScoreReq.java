/*
 * Request for a group's member activity scores, carrying the group id and the timestamp of the
 * previous fetch.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberActiveScoreReq extends JceStruct
{
	// 群ID
    public long groupId;

	// 上次获取的时间戳，前端首次传0
    public int lastGetTimestamp;




    public TBodyGetGroupMemberActiveScoreReq()
    {
        groupId = 0L;
        lastGetTimestamp = 0;

    }

    public TBodyGetGroupMemberActiveScoreReq(long groupId, int lastGetTimestamp)
    {
        this.groupId = groupId;
        this.lastGetTimestamp = lastGetTimestamp;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupId, 0);
        _os.write(lastGetTimestamp, 1);

    }

    /**
     * groupId is required on read. lastGetTimestamp is optional and keeps the value passed in when
     * absent, which is 0 on a fresh instance and matches the first-fetch value.
     */
    public void readFrom(JceInputStream _is)
    {
        groupId = _is.read(groupId, 0, true);
        lastGetTimestamp = _is.read(lastGetTimestamp, 1, false);

    }
}
