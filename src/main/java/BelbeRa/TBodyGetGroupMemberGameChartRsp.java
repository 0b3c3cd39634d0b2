/*
 * Carries a reply body holding one group user chart info struct and a next-batch string, encoded
 * with JCE tags 0 and 1. writeTo and readFrom must use the same tag number for each field.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberGameChartRsp extends JceStruct
{

    public TGroupUserChartInfo groupUserChartInfo;
    public String nextBatch;

    public TBodyGetGroupMemberGameChartRsp()
    {
        groupUserChartInfo = null;
        nextBatch = "";
    }

    public TBodyGetGroupMemberGameChartRsp(TGroupUserChartInfo groupUserChartInfo, String nextBatch)
    {
        this.groupUserChartInfo = null;
        this.nextBatch = "";
        this.groupUserChartInfo = groupUserChartInfo;
        this.nextBatch = nextBatch;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(groupUserChartInfo, 0);
        if(nextBatch != null)
            jceoutputstream.write(nextBatch, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The static template only tells the stream which struct type sits at tag 0. It is built
        // on the first readFrom and then shared by every instance.
        if(cache_groupUserChartInfo == null)
            cache_groupUserChartInfo = new TGroupUserChartInfo();
        groupUserChartInfo = (TGroupUserChartInfo)jceinputstream.read(cache_groupUserChartInfo, 0, true);
        nextBatch = jceinputstream.readString(1, false);
    }

    static TGroupUserChartInfo cache_groupUserChartInfo;
}
