/*
 * Reply body with two ints and a map from Long keys to Integer values, carried at JCE tags 0, 1
 * and 2. Every field is optional on read. writeTo skips the map when it is null, so the encoded
 * body then holds only tags 0 and 1.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TBodyGetGroupMemberJoinTimeResp extends JceStruct
{

    public TBodyGetGroupMemberJoinTimeResp()
    {
        timestamp = 0;
        userInfoExpireTimeInterval = 0;
        mMemberJoinTime = null;
    }

    public TBodyGetGroupMemberJoinTimeResp(int timestamp, int userInfoExpireTimeInterval, Map mMemberJoinTime)
    {
        this.timestamp = 0;
        this.userInfoExpireTimeInterval = 0;
        this.mMemberJoinTime = null;
        this.timestamp = timestamp;
        this.userInfoExpireTimeInterval = userInfoExpireTimeInterval;
        this.mMemberJoinTime = mMemberJoinTime;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(timestamp, 0);
        jceoutputstream.write(userInfoExpireTimeInterval, 1);
        if(mMemberJoinTime != null)
            jceoutputstream.write(mMemberJoinTime, 2);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        timestamp = jceinputstream.read(timestamp, 0, false);
        userInfoExpireTimeInterval = jceinputstream.read(userInfoExpireTimeInterval, 1, false);
        // The one-entry map built here is only a type template: its Long key and Integer value
        // tell the stream how to decode each entry at tag 2. It is created on the first readFrom
        // and then reused by all instances.
        if(cache_mMemberJoinTime == null)
        {
            Map template = new HashMap();
            Long key = Long.valueOf(0L);
            Integer integer = Integer.valueOf(0);
            template.put(key, integer);
            cache_mMemberJoinTime = template;
        }
        mMemberJoinTime = (Map)jceinputstream.read(cache_mMemberJoinTime, 2, false);
    }

    public int timestamp;
    public int userInfoExpireTimeInterval;
    public Map mMemberJoinTime;
    static volatile Map cache_mMemberJoinTime;
}
