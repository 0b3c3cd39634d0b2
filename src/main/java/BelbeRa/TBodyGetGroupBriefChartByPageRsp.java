/*
 * Response page of brief group chart entries, plus the context string for the next request. The
 * list is decoded through a static template holding one TGroupChartInfo, and both tags are
 * required on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetGroupBriefChartByPageRsp extends JceStruct
{
	// 群榜单信息
    public ArrayList groupChartInfoList;

	// 分页上下文信息，下次请求需要带上
    public String context;




    public TBodyGetGroupBriefChartByPageRsp()
    {
        groupChartInfoList = null;
        context = "";

    }

    public TBodyGetGroupBriefChartByPageRsp(ArrayList groupChartInfoList, String context)
    {
        this.groupChartInfoList = groupChartInfoList;
        this.context = context;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupChartInfoList, 0);
        _os.write(context, 1);

    }

    public void readFrom(JceInputStream _is)
    {
        // The sample TGroupChartInfo element tells the generic read which struct type to decode
        // for each list entry. The template is built on first use and then reused by every
        // instance.
        if(null == cache_groupChartInfoList)
        {
            ArrayList template = new ArrayList();
            TGroupChartInfo _e_cache_groupChartInfoList;
            _e_cache_groupChartInfoList = new TGroupChartInfo();
            template.add(_e_cache_groupChartInfoList);
            cache_groupChartInfoList = template;
        }
        groupChartInfoList = (ArrayList) _is.read(cache_groupChartInfoList, 0, true);
        // context is required here, unlike the optional context tag in the brief-chart page
        // request.
        context = _is.readString(1, true);

    }

    static volatile ArrayList cache_groupChartInfoList;

}
