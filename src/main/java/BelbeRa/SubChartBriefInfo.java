/*
 * Wire struct that pairs a sub-chart's name with its id. writeTo and readFrom encode them as JCE
 * tags 0 and 1, in the same order.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubChartBriefInfo extends JceStruct
{
	// 子chart名称
    public String subChartName;

	// 子chartid
    public int subChartId;




    public SubChartBriefInfo()
    {
        subChartName = "";
        subChartId = 0;

    }

    public SubChartBriefInfo(String subChartName, int subChartId)
    {
        this.subChartName = subChartName;
        this.subChartId = subChartId;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(subChartName, 0);
        _os.write(subChartId, 1);

    }

    /**
     * Both tags are read as required. The current subChartId is passed only as the typed fallback
     * for the tagged int read.
     */
    public void readFrom(JceInputStream _is)
    {
        subChartName = _is.readString(0, true);
        subChartId = _is.read(this.subChartId, 1, true);

    }
}
