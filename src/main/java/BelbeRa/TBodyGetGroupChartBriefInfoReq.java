/*
 * Request for brief group chart info, carrying a chart location id and a subNameAvaliable flag as
 * JCE tags 0 and 1.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupChartBriefInfoReq extends JceStruct
{
	// 只包含chartId，具体含义见对应的具体业务描述
    public int chartLocationId;

    public boolean subNameAvaliable;




    public TBodyGetGroupChartBriefInfoReq()
    {
        chartLocationId = 0;
        subNameAvaliable = false;

    }

    public TBodyGetGroupChartBriefInfoReq(int chartLocationId, boolean subNameAvaliable)
    {
        this.chartLocationId = chartLocationId;
        this.subNameAvaliable = subNameAvaliable;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(chartLocationId, 0);
        _os.write(subNameAvaliable, 1);

    }

    /**
     * Both tags are optional on read. A missing tag keeps the value passed in, so a fresh instance
     * that reads an empty body stays at 0 and false.
     */
    public void readFrom(JceInputStream _is)
    {
        chartLocationId = _is.read(chartLocationId, 0, false);
        subNameAvaliable = _is.read(subNameAvaliable, 1, false);

    }
}
