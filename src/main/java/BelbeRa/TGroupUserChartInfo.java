/*
 * Describes one ranking chart of individual group members, encoded under JCE tags 0 to 6 with the
 * same layout as TGroupChartInfo. The entry list at tag 3 holds TGroupUserInfo4Chart records. It
 * is decoded with the help of a one-element template list shared by all instances.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 个人排行榜信息
 */
public final class TGroupUserChartInfo extends JceStruct
{
    /**
     * Its single TGroupUserInfo4Chart element tells the list decoder which element type to build.
     * It is created on the first read.
     */
    static volatile ArrayList cache_groupUserInfos;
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
     * 群成员排行榜
     */
    public ArrayList groupUserInfos = null;

    public int subChartId = 0;

    /**
     * 关联游戏的包名
     */
    public String gamePkgName = "";

    public int showFlag = 0;

    public TGroupUserChartInfo()
    {
    }

    public TGroupUserChartInfo(int chartId, String chartName, String chartSubName, ArrayList groupUserInfos, int subChartId, String gamePkgName, int showFlag)
    {
        this.chartId = chartId;
        this.chartName = chartName;
        this.chartSubName = chartSubName;
        this.groupUserInfos = groupUserInfos;
        this.subChartId = subChartId;
        this.gamePkgName = gamePkgName;
        this.showFlag = showFlag;
    }

    /**
     * chartName, chartSubName and groupUserInfos are written unconditionally, and gamePkgName only
     * when non-null.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.chartId, 0);
        _os.write(this.chartName, 1);
        _os.write(this.chartSubName, 2);
        _os.write(this.groupUserInfos, 3);
        _os.write(this.subChartId, 4);
        if (this.gamePkgName != null)
        {
            _os.write(this.gamePkgName, 5);
        }
        _os.write(this.showFlag, 6);
    }

    /**
     * Tags 0 to 3 are required. The optional subChartId and showFlag keep their current values
     * when missing.
     */
    public void readFrom(JceInputStream _is)
    {
        this.chartId = _is.read(this.chartId, 0, true);

        this.chartName = _is.readString(1, true);

        this.chartSubName = _is.readString(2, true);

        // The local list is filled before it is assigned to the volatile field, so other threads
        // see either no template or a complete one.
        if (cache_groupUserInfos == null)
        {
            ArrayList template = new ArrayList();
            TGroupUserInfo4Chart _tmp_cache_groupUserInfos_0 = new TGroupUserInfo4Chart();
            template.add(_tmp_cache_groupUserInfos_0);
            cache_groupUserInfos = template;
        }
        this.groupUserInfos = ((ArrayList)_is.read(cache_groupUserInfos, 3, true));

        this.subChartId = _is.read(this.subChartId, 4, false);

        this.gamePkgName = _is.readString(5, false);

        this.showFlag = _is.read(this.showFlag, 6, false);
    }
}
