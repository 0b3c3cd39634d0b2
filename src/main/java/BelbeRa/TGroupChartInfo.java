/*
 * Describes one group ranking chart and its entries, encoded under JCE tags 0 to 6. The entry list
 * at tag 3 holds TGroupInfo4Chart records. readFrom decodes that list with the help of a
 * one-element template list shared by all instances.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 排行榜信息
 */
public final class TGroupChartInfo extends JceStruct
{
    /**
     * Its single TGroupInfo4Chart element tells the list decoder which element type to build. It
     * is created once, on the first read.
     */
    static volatile ArrayList cache_groupInfos;
    public int chartId = 0;

    /**
     * 排行榜名称
     */
    public String chartName = "";

    /**
     * 排行榜子名称
     */
    public String chartSubName = "";

    /**
     * 群排行榜
     */
    public ArrayList groupInfos = null;

    public int subChartId = 0;

    /**
     * 关联游戏的包名
     */
    public String gamePkgName = "";

    public int showFlag = 0;

    public TGroupChartInfo()
    {
    }

    public TGroupChartInfo(int chartId, String chartName, String chartSubName, ArrayList groupInfos, int subChartId, String gamePkgName, int showFlag)
    {
        this.chartId = chartId;
        this.chartName = chartName;
        this.chartSubName = chartSubName;
        this.groupInfos = groupInfos;
        this.subChartId = subChartId;
        this.gamePkgName = gamePkgName;
        this.showFlag = showFlag;
    }

    /**
     * chartName, chartSubName and groupInfos are written unconditionally, while gamePkgName is
     * skipped when null. Tags stay in ascending order.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.chartId, 0);
        _os.write(this.chartName, 1);
        _os.write(this.chartSubName, 2);
        _os.write(this.groupInfos, 3);
        _os.write(this.subChartId, 4);
        if (this.gamePkgName != null)
        {
            _os.write(this.gamePkgName, 5);
        }
        _os.write(this.showFlag, 6);
    }

    /**
     * Tags 0 through 3 are required, matching the unconditional writes. Tags 4 to 6 are optional,
     * and subChartId and showFlag keep their current values when absent.
     */
    public void readFrom(JceInputStream _is)
    {
        this.chartId = _is.read(this.chartId, 0, true);

        this.chartName = _is.readString(1, true);

        this.chartSubName = _is.readString(2, true);

        // The template is built in a local list and assigned to the volatile field only after its
        // element is added. A concurrent reader therefore sees either no template or a complete
        // one, never an empty list.
        if (cache_groupInfos == null)
        {
            ArrayList template = new ArrayList();
            TGroupInfo4Chart _tmp_cache_groupInfos_0 = new TGroupInfo4Chart();
            template.add(_tmp_cache_groupInfos_0);
            cache_groupInfos = template;
        }
        this.groupInfos = ((ArrayList)_is.read(cache_groupInfos, 3, true));

        this.subChartId = _is.read(this.subChartId, 4, false);

        this.gamePkgName = _is.readString(5, false);

        this.showFlag = _is.read(this.showFlag, 6, false);
    }
}
