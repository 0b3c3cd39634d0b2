/*
 * Response listing per-user chart entries for a group, each decoded as TGroupUserChartInfo from
 * required JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupMemberChartListRsp extends JceStruct
{
	// 返回的用户Chart信息
    public ArrayList groupChartInfoList;




    public TBodyGetGroupMemberChartListRsp()
    {
        // The list stays null until the caller sets it or readFrom fills it.
        groupChartInfoList = null;

    }

    public TBodyGetGroupMemberChartListRsp(ArrayList groupChartInfoList)
    {
        this.groupChartInfoList = groupChartInfoList;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupChartInfoList, 0);

    }

    public void readFrom(JceInputStream _is)
    {
        // The template holds one new TGroupUserChartInfo so the generic read knows the element
        // struct type. It lives in the volatile static field, is built on the first readFrom, and
        // is reused afterwards by every instance.
        if(null == cache_groupChartInfoList)
        {
            ArrayList template = new ArrayList();
            TGroupUserChartInfo _e_cache_groupChartInfoList;
            _e_cache_groupChartInfoList = new TGroupUserChartInfo();
            template.add(_e_cache_groupChartInfoList);
            cache_groupChartInfoList = template;
        }
        groupChartInfoList = (ArrayList) _is.read(cache_groupChartInfoList, 0, true);

    }

    static volatile ArrayList cache_groupChartInfoList;

}
