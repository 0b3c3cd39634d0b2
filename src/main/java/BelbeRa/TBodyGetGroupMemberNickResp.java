/*
 * Reply body with two ints, a map from Long to String and a list of Long values at JCE tags 0 to
 * 3. readFrom reads all four as optional, and writeTo omits the map or the list when null. A reply
 * with neither encodes only tags 0 and 1. Both static templates are built lazily on the first
 * readFrom and shared across instances.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TBodyGetGroupMemberNickResp extends JceStruct
{

    public TBodyGetGroupMemberNickResp()
    {
        timestamp = 0;
        userInfoExpireTimeInterval = 0;
        mMemberNick = null;
        vUseNoteNameUid = null;
    }

    public TBodyGetGroupMemberNickResp(int timestamp, int userInfoExpireTimeInterval, Map mMemberNick, ArrayList vUseNoteNameUid)
    {
        this.timestamp = 0;
        this.userInfoExpireTimeInterval = 0;
        this.mMemberNick = null;
        this.vUseNoteNameUid = null;
        this.timestamp = timestamp;
        this.userInfoExpireTimeInterval = userInfoExpireTimeInterval;
        this.mMemberNick = mMemberNick;
        this.vUseNoteNameUid = vUseNoteNameUid;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(timestamp, 0);
        jceoutputstream.write(userInfoExpireTimeInterval, 1);
        if(mMemberNick != null)
            jceoutputstream.write(mMemberNick, 2);
        if(vUseNoteNameUid != null)
            jceoutputstream.write(vUseNoteNameUid, 3);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        timestamp = jceinputstream.read(timestamp, 0, false);
        userInfoExpireTimeInterval = jceinputstream.read(userInfoExpireTimeInterval, 1, false);
        // A one-entry map with a Long key and an empty String value tells the stream the key and
        // value types to decode at tag 2.
        if(cache_mMemberNick == null)
        {
            Map template = new HashMap();
            Long key = Long.valueOf(0L);
            template.put(key, "");
            cache_mMemberNick = template;
        }
        mMemberNick = (Map)jceinputstream.read(cache_mMemberNick, 2, false);
        // In the same way, the single Long in this list gives the stream the element type for tag
        // 3. This template is also created once and kept for later reads.
        if(cache_vUseNoteNameUid == null)
        {
            ArrayList template = new ArrayList();
            Long uid = Long.valueOf(0L);
            template.add(uid);
            cache_vUseNoteNameUid = template;
        }
        vUseNoteNameUid = (ArrayList)jceinputstream.read(cache_vUseNoteNameUid, 3, false);
    }

    public int timestamp;
    public int userInfoExpireTimeInterval;
    public Map mMemberNick;
    public ArrayList vUseNoteNameUid;
    static volatile Map cache_mMemberNick;
    static volatile ArrayList cache_vUseNoteNameUid;
}
