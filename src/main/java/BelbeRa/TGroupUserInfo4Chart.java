/*
 * One member's row in a personal ranking chart: the member's profile, position, score type and
 * score text, encoded under JCE tags 0 to 3. Every field is written without a null check, and all
 * four are required on read.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TGroupUserInfo4Chart extends JceStruct
{
    /**
     * Shared template, created on the first read, that tells the decoder to build a TGroupUserInfo
     * for tag 0.
     */
    static TGroupUserInfo cache_groupUserInfo;
    public TGroupUserInfo groupUserInfo = null;
    public int order = 0;
    public int scoreType = 0;
    public String score = "";

    public TGroupUserInfo4Chart()
    {
    }

    public TGroupUserInfo4Chart(TGroupUserInfo groupUserInfo, int order, int scoreType, String score)
    {
        this.groupUserInfo = groupUserInfo;
        this.order = order;
        this.scoreType = scoreType;
        this.score = score;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.groupUserInfo, 0);
        _os.write(this.order, 1);
        _os.write(this.scoreType, 2);
        _os.write(this.score, 3);
    }


    /**
     * A missing tag from 0 to 3 makes decoding fail. TGroupInfo4Chart, by contrast, has optional
     * trailing tags.
     */
    public void readFrom(JceInputStream _is)
    {
        if (cache_groupUserInfo == null)
        {
            cache_groupUserInfo = new TGroupUserInfo();
        }
        this.groupUserInfo = ((TGroupUserInfo)_is.read(cache_groupUserInfo, 0, true));

        this.order = _is.read(this.order, 1, true);

        this.scoreType = _is.read(this.scoreType, 2, true);

        this.score = _is.readString(3, true);
    }
}
