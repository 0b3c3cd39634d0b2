/*
 * Response body that maps each user uid to a group score, sent as required JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TBodyGetBatchUserGroupScoreRsp extends JceStruct
{
	// 分数列表
    public Map scoreList;




    public TBodyGetBatchUserGroupScoreRsp()
    {
        scoreList = null;

    }

    public TBodyGetBatchUserGroupScoreRsp(Map scoreList)
    {
        this.scoreList = scoreList;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(scoreList, 0);

    }

    public void readFrom(JceInputStream _is)
    {
        // The template map holds a single Long key with an Integer value, which tells the generic
        // read how to decode the keys and values of tag 0. It is built on first use and shared
        // through the volatile static field.
        if(null == cache_scoreList)
        {
            Map template = new HashMap();
            Long _k_cache_scoreList = 0L;
            Integer _v_cache_scoreList = 0;
            template.put(_k_cache_scoreList, _v_cache_scoreList);
            cache_scoreList = template;
        }
        // The decoded map replaces scoreList entirely and is cast to the raw Map type.
        scoreList = (Map) _is.read(cache_scoreList, 0, true);

    }

    static volatile Map cache_scoreList;

}
