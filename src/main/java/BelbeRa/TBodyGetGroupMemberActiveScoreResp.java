/*
 * Response carrying the server timestamp of this delivery, how long cached user info stays valid,
 * and a map from member uid to today's activity score. All three tags are optional on read, and
 * writeTo leaves the map out when it is null.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TBodyGetGroupMemberActiveScoreResp extends JceStruct
{
	// 本次下发的时间TimeStamp
    public int timestamp;

	// 用户信息，如昵称、头像信息过期时间间隔
    public int userInfoExpireTimeInterval;

	// 群成员今日活跃度
    public Map mMemberActiveScoe;




    public TBodyGetGroupMemberActiveScoreResp()
    {
        timestamp = 0;
        userInfoExpireTimeInterval = 0;
        mMemberActiveScoe = null;

    }

    public TBodyGetGroupMemberActiveScoreResp(int timestamp, int userInfoExpireTimeInterval, Map mMemberActiveScoe)
    {
        this.timestamp = timestamp;
        this.userInfoExpireTimeInterval = userInfoExpireTimeInterval;
        this.mMemberActiveScoe = mMemberActiveScoe;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(timestamp, 0);
        _os.write(userInfoExpireTimeInterval, 1);
        if(null != mMemberActiveScoe) {
            _os.write(mMemberActiveScoe, 2);
        }

    }

    public void readFrom(JceInputStream _is)
    {
        // When the timestamp or interval tag is missing, the value passed in is kept, which is the
        // current field value.
        timestamp = _is.read(timestamp, 0, false);
        userInfoExpireTimeInterval = _is.read(userInfoExpireTimeInterval, 1, false);
        // The template map, with a Long key and an Integer value, tells the generic read how to
        // decode tag 2. It is built once and shared through the volatile static field.
        if(null == cache_mMemberActiveScoe)
        {
            Map template = new HashMap();
            Long _k_cache_mMemberActiveScoe = 0L;
            Integer _v_cache_mMemberActiveScoe = 0;
            template.put(_k_cache_mMemberActiveScoe, _v_cache_mMemberActiveScoe);
            cache_mMemberActiveScoe = template;
        }
        // Tag 2 is read as optional to match writeTo, which omits it whenever the map is null.
        mMemberActiveScoe = (Map) _is.read(cache_mMemberActiveScoe, 2, false);

    }

    static volatile Map cache_mMemberActiveScoe;

}
