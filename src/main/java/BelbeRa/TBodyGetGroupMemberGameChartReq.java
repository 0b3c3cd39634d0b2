/*
 * Request for a group's member game chart, carrying group id, chart id, sub-chart id, game package
 * name and a batch string as JCE tags 0 to 4.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupMemberGameChartReq extends JceStruct
{
	// 群Id
    public long groupId;

	// 榜单Id
    public int chartId;

	// 子榜单Id
    public int subChartId;

	// 游戏包名
    public String gamePkgName;

	// 批次
    public String batch;




    public TBodyGetGroupMemberGameChartReq()
    {
        groupId = 0L;
        chartId = 0;
        subChartId = 0;
        gamePkgName = "";
        batch = "";

    }

    public TBodyGetGroupMemberGameChartReq(long groupId, int chartId, int subChartId, String gamePkgName, String batch)
    {
        this.groupId = groupId;
        this.chartId = chartId;
        this.subChartId = subChartId;
        this.gamePkgName = gamePkgName;
        this.batch = batch;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(groupId, 0);
        _os.write(chartId, 1);
        _os.write(subChartId, 2);
        // Null strings are omitted, which leaves tags 3 and 4 absent from the stream; the three
        // numeric tags are always written.
        if(null != gamePkgName) {
            _os.write(gamePkgName, 3);
        }
        if(null != batch) {
            _os.write(batch, 4);
        }

    }

    public void readFrom(JceInputStream _is)
    {
        // groupId and chartId are required on read. When tag 2 is missing, subChartId keeps the
        // value passed in (0 on a fresh instance), and both strings are read as optional.
        groupId = _is.read(groupId, 0, true);
        chartId = _is.read(chartId, 1, true);
        subChartId = _is.read(subChartId, 2, false);
        gamePkgName = _is.readString(3, false);
        batch = _is.readString(4, false);

    }
}
