/*
 * One row of a group ranking chart: the group's summary, its current and earlier positions, a
 * score type, and a score and average score kept as text, encoded under JCE tags 0 to 5. Tags 0 to
 * 3 are required on read and written unconditionally, while averageScore and lastOrder are
 * optional.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupInfo4Chart extends JceStruct
{
    /**
     * Shared template, created on the first read, that tells the decoder to build a
     * TGroupBriefInfo for tag 0.
     */
    static TGroupBriefInfo cache_groupBriefInfo;

    /**
     *  群的简要信息
     */
    public TGroupBriefInfo groupBriefInfo = null;

    /**
     * 名次
     */
    public int order = 0;

    public int scoreType = 0;

    public String score = "";

    public String averageScore = "";

    /**
     * 之前名次
     */
    public int lastOrder = 0;

    public TGroupInfo4Chart()
    {
    }

    public TGroupInfo4Chart(TGroupBriefInfo groupBriefInfo, int order, int scoreType, String score, String averageScore, int lastOrder)
    {
        this.groupBriefInfo = groupBriefInfo;
        this.order = order;
        this.scoreType = scoreType;
        this.score = score;
        this.averageScore = averageScore;
        this.lastOrder = lastOrder;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.groupBriefInfo, 0);
        _os.write(this.order, 1);
        _os.write(this.scoreType, 2);
        _os.write(this.score, 3);
        // averageScore is the only field skipped when null.
        if (this.averageScore != null)
        {
            _os.write(this.averageScore, 4);
        }
        _os.write(this.lastOrder, 5);
    }

    public void readFrom(JceInputStream _is)
    {
        if (cache_groupBriefInfo == null)
        {
            cache_groupBriefInfo = new TGroupBriefInfo();
        }
        this.groupBriefInfo = ((TGroupBriefInfo)_is.read(cache_groupBriefInfo, 0, true));

        this.order = _is.read(this.order, 1, true);

        this.scoreType = _is.read(this.scoreType, 2, true);

        this.score = _is.readString(3, true);

        this.averageScore = _is.readString(4, false);

        // lastOrder keeps its current value when tag 5 is absent, so a fresh instance reads it as
        // 0.
        this.lastOrder = _is.read(this.lastOrder, 5, false);
    }
}
