/*
 * Response listing group chart entries, each decoded as TGroupChartInfo from required JCE tag 0.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupChartBriefInfoRsp extends JceStruct
{
	// 群榜单信息
    public ArrayList groupChartInfoList;




    public TBodyGetGroupChartBriefInfoRsp()
    {
        groupChartInfoList = null;

    }

    public TBodyGetGroupChartBriefInfoRsp(ArrayList groupChartInfoList)
    {
        this.groupChartInfoList = groupChartInfoList;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupChartInfoList, 0);

    }

    public void readFrom(JceInputStream _is)
    {
        // The lazily built template holds one TGroupChartInfo so the generic read knows which
        // struct type to decode for each entry. The volatile static field is shared by all
        // instances and is rebuilt only while it is still null.
        if(null == cache_groupChartInfoList)
        {
            ArrayList template = new ArrayList();
            TGroupChartInfo _e_cache_groupChartInfoList;
            _e_cache_groupChartInfoList = new TGroupChartInfo();
            template.add(_e_cache_groupChartInfoList);
            cache_groupChartInfoList = template;
        }
        // Tag 0 is read as required, so the list must be present in the body for the read to
        // succeed.
        groupChartInfoList = (ArrayList) _is.read(cache_groupChartInfoList, 0, true);

    }

    static volatile ArrayList cache_groupChartInfoList;

}
