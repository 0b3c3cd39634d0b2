/*
 * Paged request for a group chart, carrying chart id, sub-chart id, game package name and a paging
 * context as JCE tags 0 to 3.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGetGroupChartByPageReq extends JceStruct
{
	// 榜单ID
    public int chartId;

	// 子榜单BID，默认不传为0
    public int subChartId;

	// 游戏包名
    public String gamePkgName;

	// 分页上下文信息
    public String context;




    public TBodyGetGroupChartByPageReq()
    {
        chartId = 0;
        subChartId = 0;
        gamePkgName = "";
        context = "";

    }

    public TBodyGetGroupChartByPageReq(int chartId, int subChartId, String gamePkgName, String context)
    {
        this.chartId = chartId;
        this.subChartId = subChartId;
        this.gamePkgName = gamePkgName;
        this.context = context;

    }


    public void writeTo(JceOutputStream _os)
    {
        _os.write(chartId, 0);
        _os.write(subChartId, 1);
        // Null strings are skipped rather than written, so their tags are simply absent from the
        // stream; chartId and subChartId are always written.
        if(null != gamePkgName) {
            _os.write(gamePkgName, 2);
        }
        if(null != context) {
            _os.write(context, 3);
        }

    }

    public void readFrom(JceInputStream _is)
    {
        // Only chartId is required on read. subChartId falls back to its current value (0 by
        // default), and both strings are read as optional tags.
        chartId = _is.read(this.chartId, 0, true);
        subChartId = _is.read(subChartId, 1, false);
        gamePkgName = _is.readString(2, false);
        context = _is.readString(3, false);

    }
}
