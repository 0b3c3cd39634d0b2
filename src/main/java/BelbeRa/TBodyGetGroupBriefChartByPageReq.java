/*
 * Paged request for a chart's brief group list. chartId picks the chart and context carries the
 * paging cursor.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupBriefChartByPageReq extends JceStruct
{
	// 榜单ID
    public int chartId;

	// 分页上下文信息,如果有，需要翻页
    public String context;




    public TBodyGetGroupBriefChartByPageReq()
    {
        chartId = 0;
        context = "";

    }

    public TBodyGetGroupBriefChartByPageReq(int chartId, String context)
    {
        this.chartId = chartId;
        this.context = context;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(chartId, 0);
        // A null context is left out of the stream entirely, so tag 1 is absent rather than
        // written.
        if(null != context) {
            _os.write(context, 1);
        }

    }

    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional on read. chartId falls back to its current value when tag 0 is
        // missing, even though writeTo always sends it.
        chartId = _is.read(chartId, 0, false);
        context = _is.readString(1, false);

    }
}
