/*
 * Reply body holding one list of group chart info structs at JCE tag 0, which readFrom reads as
 * required.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetMyGroupChartInfoRsp extends JceStruct
{

    public TBodyGetMyGroupChartInfoRsp()
    {
        groupInfo4Chart = null;
    }

    public TBodyGetMyGroupChartInfoRsp(ArrayList groupInfo4Chart)
    {
        this.groupInfo4Chart = null;
        this.groupInfo4Chart = groupInfo4Chart;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupInfo4Chart, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The one-element list of TGroupChartInfo is a decode template that gives the stream the
        // element type. It is built on the first readFrom and then shared by every instance of
        // this class.
        if(cache_groupInfo4Chart == null)
        {
            ArrayList template = new ArrayList();
            TGroupChartInfo tgroupchartinfo = new TGroupChartInfo();
            template.add(tgroupchartinfo);
            cache_groupInfo4Chart = template;
        }
        groupInfo4Chart = (ArrayList)jceinputstream.read(cache_groupInfo4Chart, 0, true);
    }

    public ArrayList groupInfo4Chart;
    static volatile ArrayList cache_groupInfo4Chart;
}
